/*
 * Answers a friends read with the error in its own slot and the JSON in the body; exactly one of
 * the two is empty.
 */
package com.evrivel.ue4;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;

/**
 * Reports the user's friends to the engine as the response's JSON, or the error's message.
 */
class ReadFriendsCallback implements GraphRequest.GraphJSONArrayCallback
{
	private final FacebookHelper helper;

	ReadFriendsCallback( FacebookHelper inHelper )
	{
		helper = inHelper;
	}

	@Override
	public void onCompleted( JSONArray objects, GraphResponse response )
	{
		FacebookRequestError error = response.getError();
		helper.logger.debug( "[FacebookHelper] - ReadFriendsCallback::onCompleted - " + ( error == null ? "Succeeded" : "Failed" ) );
		if ( error == null )
		{
			// Sends the whole response JSON, such as {"data":[]}, rather than the objects array
			// passed in.
			helper.nativeFacebookOnReadFriendsComplete( helper.callbackId, true, "", response.getJSONObject().toString() );
		}
		else
		{
			helper.nativeFacebookOnReadFriendsComplete( helper.callbackId, false, error.getErrorMessage(), "" );
		}
	}
}
