/*
 * Sends messages to MyGcmListenerService through onStartCommand and inspects the notifications it
 * posts through Robolectric's shadows. The first test checks what one notification shows, how it
 * behaves when tapped, and where it leads. The second checks that tapping one notification leaves
 * the other still usable.
 */
package com.evrivel.ue4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith( RobolectricTestRunner.class )
public class MyGcmListenerServiceTest
{
	@Test
	public void messageShowsNotificationThatOpensGame()
	{
		MyGcmListenerService service = Robolectric.setupService( MyGcmListenerService.class );
		// The counter is static, so its value is read first rather than assumed. Each message is
		// then expected under the next id, first and then first + 1.
		int first = MyGcmListenerService.notificationId;
		service.onStartCommand( new Intent().putExtra( "from", "/topics/news" ).putExtra( "title", "Title" ).putExtra( "message", "Text" ), 0, 1 );
		service.onStartCommand( new Intent().putExtra( "from", "123" ).putExtra( "title", "Second" ).putExtra( "message", "More" ), 0, 2 );

		NotificationManager manager = (NotificationManager) service.getSystemService( Context.NOTIFICATION_SERVICE );
		assertEquals( 2, shadowOf( manager ).size() );
		Notification notification = shadowOf( manager ).getNotification( first );
		ShadowNotification shown = shadowOf( notification );
		assertEquals( "Title", shown.getContentTitle() );
		assertEquals( "Text", shown.getContentText() );
		// The title and text must appear both in the plain fields and in the big-text style.
		assertEquals( "Title", shown.getBigContentTitle() );
		assertEquals( "Text", shown.getBigText() );
		// getIdentifier gives 0 when no such drawable exists, so this keeps the next comparison
		// from passing on two zeros.
		assertNotEquals( 0, service.getResources().getIdentifier( "icon", "drawable", service.getPackageName() ) );
		assertEquals( service.getResources().getIdentifier( "icon", "drawable", service.getPackageName() ), notification.getSmallIcon().getResId() );
		// The masks check only that the auto-cancel, one-shot and clear-top bits are set, whatever
		// other flags are present.
		assertEquals( Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL );
		assertEquals( RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION ), notification.sound );
		ShadowPendingIntent open = shadowOf( notification.contentIntent );
		assertEquals( PendingIntent.FLAG_ONE_SHOT, open.getFlags() & PendingIntent.FLAG_ONE_SHOT );
		Intent game = open.getSavedIntent();
		// Tapping must open GameActivity, and clear-top brings back a running copy instead of
		// stacking a new one.
		assertEquals( GameActivity.class.getName(), game.getComponent().getClassName() );
		assertEquals( Intent.FLAG_ACTIVITY_CLEAR_TOP, game.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP );
		assertEquals( "Second", shadowOf( shadowOf( manager ).getNotification( first + 1 ) ).getContentTitle() );
	}

	@Test
	public void eachNotificationStillOpensGameAfterAnotherIsTapped() throws Exception
	{
		MyGcmListenerService service = Robolectric.setupService( MyGcmListenerService.class );
		int first = MyGcmListenerService.notificationId;
		service.onStartCommand( new Intent().putExtra( "from", "123" ).putExtra( "title", "One" ).putExtra( "message", "A" ), 0, 1 );
		service.onStartCommand( new Intent().putExtra( "from", "123" ).putExtra( "title", "Two" ).putExtra( "message", "B" ), 0, 2 );

		NotificationManager manager = (NotificationManager) service.getSystemService( Context.NOTIFICATION_SERVICE );
		shadowOf( manager ).getNotification( first ).contentIntent.send();
		PendingIntent second = shadowOf( manager ).getNotification( first + 1 ).contentIntent;
		assertFalse( shadowOf( second ).isCanceled() );
		second.send();
	}
}
