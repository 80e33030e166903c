/*
 * Answers a user-info query by echoing the asked-for fields, sending an empty header string, and
 * putting either the response JSON or the error message in the body.
 */
package com.evrivel.ue4;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Reports the queried user's info to the engine: the response's JSON, or the error's message.
 */
class QueryUserInfoCallback implements GraphRequest.Callback
{
	private final FacebookHelper helper;
	private final String[] fields;

	QueryUserInfoCallback( FacebookHelper inHelper, String[] inFields )
	{
		helper = inHelper;
		fields = inFields;
	}

	@Override
	public void onCompleted( GraphResponse response )
	{
		boolean success = response.getError() == null;
		helper.logger.debug( "[FacebookHelper] - QueryUserInfoCallback::onCompleted - " + ( success ? "Succeeded" : "Failed" ) );
		// For example, after the tests' log-in, fields {"me"} give the body {"id":"u1"}, and a
		// failure puts the error text in this same slot.
		String body = success ? response.getJSONObject().toString() : response.getError().getErrorMessage();
		helper.nativeFacebookOnQueryUserInfoComplete( helper.callbackId, success, fields, "", body );
	}
}
