// Stand-in for the Facebook SDK's callback manager: hands a screen's result to the callback registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public class o
{
	private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();
	private final Map<Integer, Consumer<Intent>> successes = new HashMap<>();

	public <R> void registerCallback( int requestCode, FacebookCallback<R> callback, Function<Intent, R> result )
	{
		callbacks.put( requestCode, callback );
		successes.put( requestCode, data -> callback.onSuccess( result.apply( data ) ) );
	}

	public boolean a( int requestCode, int resultCode, Intent data )
	{
		FacebookCallback<?> callback = callbacks.get( requestCode );
		if ( callback == null )
		{
			return false;
		}
		if ( resultCode == Activity.RESULT_CANCELED )
		{
			callback.onCancel();
		}
		else if ( data.hasExtra( "error" ) )
		{
			callback.onError( new FacebookException( data.getStringExtra( "error" ) ) );
		}
		else
		{
			successes.get( requestCode ).accept( data );
		}
		return true;
	}
}
