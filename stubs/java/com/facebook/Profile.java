// Stand-in for the Facebook SDK's user profile; setting the current one tells the running profile trackers.
package com.facebook;

import java.util.ArrayList;

public final class Profile
{
	private static Profile current = null;

	private final String id;

	public Profile( String inId )
	{
		id = inId;
	}

	public static void setCurrentProfile( Profile profile )
	{
		Profile old = current;
		current = profile;
		for ( bd tracker : new ArrayList<>( bd.trackers ) )
		{
			tracker.onCurrentProfileChanged( old, profile );
		}
	}

	public String getId()
	{
		return id;
	}
}
