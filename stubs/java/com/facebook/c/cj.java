// Stand-in for the Facebook SDK's cached "me" request: answers the current user's id for the current token.
package com.facebook.c;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.Collections;

public final class cj
{
	public interface GraphMeRequestWithCacheCallback
	{
		void onSuccess( JSONObject userInfo );

		void onFailure( FacebookException error );
	}

	public static void a( String accessToken, GraphMeRequestWithCacheCallback callback )
	{
		AccessToken current = AccessToken.a();
		if ( current != null && current.b().equals( accessToken ) )
		{
			callback.onSuccess( new JSONObject( Collections.singletonMap( "id", current.i() ) ) );
		}
		else
		{
			callback.onFailure( new FacebookException( "Invalid access token" ) );
		}
	}
}
