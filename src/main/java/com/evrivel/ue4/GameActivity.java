package com.evrivel.ue4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's activity: owns the Facebook bridge and hands it the results of its screens.
 */
public class GameActivity extends Activity
{
	public FacebookHelper facebookHelper;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		facebookHelper = new FacebookHelper( this, new DebugLogger( "UE4" ) );
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );
		// The helper receives every result, whatever its request code; the test expects each to
		// reach only its own request's callback.
		facebookHelper.onActivityResult( requestCode, resultCode, data );
	}

	@Override
	protected void onDestroy()
	{
		// The helper is shut down before the activity's own teardown; afterwards no token or
		// profile change may reach the engine.
		facebookHelper.onDestroy();
		super.onDestroy();
	}
}
