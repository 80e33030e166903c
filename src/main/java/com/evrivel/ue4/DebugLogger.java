package com.evrivel.ue4;

import android.util.Log;

/**
 * Writes debug messages to the system log under one tag.
 */
public class DebugLogger
{
	private final String tag;

	public DebugLogger( String inTag )
	{
		tag = inTag;
	}

	public void debug( String message )
	{
		// Every message goes out at debug level under the one tag.
		Log.d( tag, message );
	}
}
