// Stand-in for the Facebook SDK's access token; setting the current one tells the running token trackers.
package com.facebook;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public final class AccessToken
{
	private static AccessToken current = null;

	private final String token;
	private final String userId;
	private final Set<String> permissions;
	private final Date expires;

	public AccessToken( String inToken, String inUserId, Set<String> inPermissions, Date inExpires )
	{
		token = inToken;
		userId = inUserId;
		permissions = inPermissions;
		expires = inExpires;
	}

	public static AccessToken a()
	{
		return current;
	}

	/**
	 * Trackers run at once and nothing is stored; the SDK saves the token and tells trackers by
	 * broadcast.
	 */
	public static void setCurrentAccessToken( AccessToken token )
	{
		AccessToken old = current;
		current = token;
		for ( l tracker : new ArrayList<>( l.trackers ) )
		{
			tracker.onCurrentAccessTokenChanged( old, token );
		}
	}

	public String b()
	{
		return token;
	}

	public Set<String> d()
	{
		return permissions;
	}

	public String i()
	{
		return userId;
	}

	public boolean j()
	{
		return expires.before( new Date() );
	}
}
