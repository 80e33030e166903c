// Stand-in for Google's cloud messaging listener: hands each delivered message to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service
{
	@Override
	public IBinder onBind( Intent intent )
	{
		return null;
	}

	@Override
	public int onStartCommand( Intent intent, int flags, int startId )
	{
		onMessageReceived( intent.getStringExtra( "from" ), intent.getExtras() );
		return START_NOT_STICKY;
	}

	public abstract void onMessageReceived( String from, Bundle data );
}
