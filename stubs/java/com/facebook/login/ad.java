// Stand-in for the Facebook SDK's log-in manager: the log-in screen answers through the activity's result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ad
{
	public static final int REQUEST_CODE = 64206;
	private static final ad instance = new ad();

	private b audience = b.FRIENDS;
	private Set<String> requested = new HashSet<>();

	public static ad a()
	{
		return instance;
	}

	public void a( b inAudience )
	{
		audience = inAudience;
	}

	public void a( o callbackManager, FacebookCallback<LoginResult> callback )
	{
		callbackManager.registerCallback( REQUEST_CODE, callback, this::logIn );
	}

	public void a( Activity activity, Collection<String> permissions )
	{
		requested = new HashSet<>( permissions );
		Intent screen = new Intent().putStringArrayListExtra( "permissions", new ArrayList<>( permissions ) ).putExtra( "audience", audience.name() );
		activity.startActivityForResult( screen, REQUEST_CODE );
	}

	public void b( Activity activity, Collection<String> permissions )
	{
		a( activity, permissions );
	}

	public void b()
	{
		AccessToken.setCurrentAccessToken( null );
		Profile.setCurrentProfile( null );
	}

	private LoginResult logIn( Intent data )
	{
		String userId = data.getStringExtra( "user_id" );
		// All requested permissions count as granted; the SDK uses those the server reports.
		Set<String> permissions = new HashSet<>( requested );
		AccessToken old = AccessToken.a();
		if ( old != null && old.i().equals( userId ) )
		{
			permissions.addAll( old.d() );
		}
		// Expiry is fixed at sixty days from now, whereas the SDK takes it from the server.
		Date expires = new Date( System.currentTimeMillis() + TimeUnit.DAYS.toMillis( 60 ) );
		AccessToken.setCurrentAccessToken( new AccessToken( data.getStringExtra( "access_token" ), userId, permissions, expires ) );
		Profile.setCurrentProfile( new Profile( userId ) );
		return new LoginResult();
	}
}
