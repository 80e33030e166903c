/*
 * Turns the user fetch that follows a log-in into the engine's log-in answer, pairing the fetched
 * id with the token this callback was built with.
 */
package com.evrivel.ue4;

import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.c.cj;

import org.json.JSONObject;

/**
 * Ends a log-in: reports the user's id, the token and its permissions to the engine.
 */
class GraphMeCallback implements cj.GraphMeRequestWithCacheCallback
{
	private final FacebookHelper helper;
	private final AccessToken token;

	GraphMeCallback( FacebookHelper inHelper, AccessToken inToken )
	{
		helper = inHelper;
		token = inToken;
	}

	@Override
	public void onSuccess( JSONObject userInfo )
	{
		helper.logger.debug( "[FacebookHelper] - GraphMeCallback::onSuccess" );
		// Both branches clear loginInProgress before answering, so the log-in counts as over
		// however the fetch ends.
		helper.loginInProgress = false;
		// optString gives an empty id when the JSON has none, and TextUtils.join makes one
		// comma-separated string from token.d(); two entries a and b give a,b.
		helper.nativeFacebookOnLoginComplete( helper.callbackId, true, userInfo.optString( "id" ), token.b(), TextUtils.join( ",", token.d() ), "" );
	}

	@Override
	public void onFailure( FacebookException error )
	{
		helper.logger.debug( "[FacebookHelper] - GraphMeCallback::onFailure - " + error.getMessage() );
		helper.loginInProgress = false;
		helper.nativeFacebookOnLoginComplete( helper.callbackId, false, "", "", "", error.getMessage() );
	}
}
