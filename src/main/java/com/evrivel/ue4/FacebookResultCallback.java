package com.evrivel.ue4;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Answers the engine for a request that ends in success or failure, whether the answer comes from
 * a Facebook screen or from a Graph request.
 */
abstract class FacebookResultCallback<T> implements FacebookCallback<T>, GraphRequest.Callback
{
	final FacebookHelper helper;

	FacebookResultCallback( FacebookHelper inHelper )
	{
		helper = inHelper;
	}

	/**
	 * Reports the outcome with the callbackId of the latest request; the reason is empty on success.
	 */
	abstract void Complete( boolean success, String reason );

	/**
	 * Every outcome from either interface passes through here, so the log line and Complete always
	 * run together, in that order.
	 */
	private void Answer( boolean success, String reason )
	{
		helper.logger.debug( "[FacebookHelper] - " + getClass().getSimpleName() + " - " + ( success ? "Succeeded" : reason ) );
		Complete( success, reason );
	}

	@Override
	public void onSuccess( T result )
	{
		Answer( true, "" );
	}

	@Override
	public void onCancel()
	{
		Answer( false, "Cancelled by the user" );
	}

	@Override
	public void onError( FacebookException error )
	{
		Answer( false, error.getMessage() );
	}

	@Override
	public void onCompleted( GraphResponse response )
	{
		// A Graph response counts as success exactly when it has no error; the reason is then
		// empty.
		FacebookRequestError error = response.getError();
		Answer( error == null, error == null ? "" : error.getErrorMessage() );
	}
}
