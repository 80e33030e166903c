// Stand-in for the support library's notification builder, handing on to the platform's.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Unlike the support library's builder, which covers older platform versions, this stub calls the
 * platform builder directly.
 */
public class bh
{
	private final Notification.Builder builder;

	public bh( Context context )
	{
		builder = new Notification.Builder( context );
	}

	public bh a( int icon )
	{
		builder.setSmallIcon( icon );
		return this;
	}

	public bh a( CharSequence title )
	{
		builder.setContentTitle( title );
		return this;
	}

	public bh b( CharSequence text )
	{
		builder.setContentText( text );
		return this;
	}

	public bh c( boolean autoCancel )
	{
		builder.setAutoCancel( autoCancel );
		return this;
	}

	public bh a( Uri sound )
	{
		builder.setSound( sound );
		return this;
	}

	public bh a( PendingIntent intent )
	{
		builder.setContentIntent( intent );
		return this;
	}

	public bh a( bg style )
	{
		builder.setStyle( style.style );
		return this;
	}

	public Notification a()
	{
		return builder.build();
	}
}
