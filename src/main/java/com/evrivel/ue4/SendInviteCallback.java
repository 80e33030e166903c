/*
 * Builds a JSON body from a sent request's id and recipients for success, and sends the reason
 * with an empty body for failure.
 */
package com.evrivel.ue4;

import com.facebook.share.a.h;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports a sent game request to the engine as {"request": id, "to": [recipients]}.
 */
class SendInviteCallback extends FacebookResultCallback<h.Result>
{
	SendInviteCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	/**
	 * Overrides the base onSuccess so the answer can carry a body; Complete always reports failure
	 * with its reason.
	 */
	@Override
	public void onSuccess( h.Result result )
	{
		helper.logger.debug( "[FacebookHelper] - SendInviteCallback - Succeeded" );
		Map<String, Object> body = new LinkedHashMap<>();
		body.put( "request", result.getRequestId() );
		// In the tests, request r1 to u2 and u3 gives {"request":"r1","to":["u2","u3"]}; the
		// LinkedHashMap keeps request ahead of to.
		body.put( "to", new JSONArray( result.getRequestRecipients() ) );
		helper.nativeFacebookOnSendInviteComplete( helper.callbackId, true, "", new JSONObject( body ).toString() );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		helper.nativeFacebookOnSendInviteComplete( helper.callbackId, false, reason, "" );
	}
}
