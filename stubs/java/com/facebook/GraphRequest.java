// Stand-in for the Facebook SDK's Graph request and the Graph server: one in-memory graph for the process.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GraphRequest
{
	public interface Callback
	{
		void onCompleted( GraphResponse response );
	}

	public interface GraphJSONArrayCallback
	{
		void onCompleted( JSONArray objects, GraphResponse response );
	}

	private static final Map<String, JSONArray> graph = new HashMap<>();
	private static int lastId = 0;

	private final AccessToken token;
	private final String path;
	private final boolean post;
	private final Callback callback;
	private Bundle parameters = new Bundle();

	private GraphRequest( AccessToken inToken, String inPath, boolean inPost, Callback inCallback )
	{
		token = inToken;
		path = inPath;
		post = inPost;
		callback = inCallback;
	}

	public static GraphRequest a( AccessToken token, String path, Callback callback )
	{
		return new GraphRequest( token, path, false, callback );
	}

	/**
	 * The graph object is ignored here, whereas the SDK sends it with the request.
	 */
	public static GraphRequest a( AccessToken token, String path, JSONObject graphObject, Callback callback )
	{
		return new GraphRequest( token, path, true, callback );
	}

	/**
	 * Image, caption and params are ignored here, whereas the SDK uploads them.
	 */
	public static GraphRequest a( AccessToken token, String path, Bitmap image, String caption, Bundle params, Callback callback )
	{
		return new GraphRequest( token, path, true, callback );
	}

	public static GraphRequest a( AccessToken token, GraphJSONArrayCallback callback )
	{
		return a( token, "me/friends", response -> callback.onCompleted( response.getError() == null ? response.getJSONObject().optJSONArray( "data" ) : null, response ) );
	}

	public Bundle e()
	{
		return parameters;
	}

	public void a( Bundle inParameters )
	{
		parameters = inParameters;
	}

	/**
	 * Answers from the process-wide in-memory map instead of a server, calling the callback before
	 * returning.
	 */
	public void j()
	{
		String target = path.replaceFirst( "^/", "" ).replaceFirst( "^me(?=/|$)", token.i() );
		JSONArray edge = graph.computeIfAbsent( target, key -> new JSONArray() );
		if ( post )
		{
			Map<String, Object> fields = new HashMap<>();
			for ( String key : parameters.keySet() )
			{
				fields.put( key, parameters.get( key ) );
			}
			fields.put( "id", String.valueOf( ++lastId ) );
			edge.put( new JSONObject( fields ) );
			callback.onCompleted( new GraphResponse( new JSONObject( Collections.singletonMap( "id", fields.get( "id" ) ) ), null ) );
		}
		else if ( target.equals( token.i() ) )
		{
			callback.onCompleted( new GraphResponse( new JSONObject( Collections.singletonMap( "id", target ) ), null ) );
		}
		else if ( target.contains( "/" ) )
		{
			callback.onCompleted( new GraphResponse( new JSONObject( Collections.singletonMap( "data", edge ) ), null ) );
		}
		else
		{
			callback.onCompleted( new GraphResponse( null, new FacebookRequestError( "(#803) Some of the aliases you requested do not exist: " + target ) ) );
		}
	}
}
