package com.evrivel.ue4;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

/**
 * Shows an incoming cloud message as a system notification that reopens the game.
 */
public class MyGcmListenerService extends GcmListenerService
{ 
	public static DebugLogger logger = new DebugLogger("UE4");
	
	/**
	 * Incremented per notification so each one gets a new id and none replaces an earlier one;
	 * shared across all instances.
	 */
	public static int notificationId = 0;
	
    /**
     * Called when message is received.
     *
     * @param from Sender ID or topic of the message.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        String title = data.getString("title");
        
		logger.debug( "MyGcmListenerServiceFrom: " + from);
		logger.debug( "MyGcmListenerServiceMessage: " + message);

		
        // Topic messages are handled the same as direct messages.
        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }
        showNotification(title, message);
    }

	private void showNotification(String title, String message) {
		Intent intent = new Intent(this, GameActivity.class);
		// Brings an existing game activity to the front instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// One-shot means the pending intent can be used only once; the notification's id as request
		// code gives each notification its own.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
		
		android.support.v4.app.bg style = new android.support.v4.app.bg();
		style.a(title);
		style.b(message);
		
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		android.support.v4.app.bh notificationBuilder = new android.support.v4.app.bh(this)
				.a(getResources().getIdentifier("icon", "drawable", getPackageName()))
				.a(title)
				.b(message)
				.c(true)
				.a(defaultSoundUri)
				.a(pendingIntent)
				.a(style);
		
		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(notificationId++, notificationBuilder.a());
	}
}
