// Stand-in for the Facebook SDK's profile tracker: tracks from its creation until b() stops it.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class bd
{
	static final List<bd> trackers = new ArrayList<>();

	protected bd()
	{
		trackers.add( this );
	}

	public void b()
	{
		trackers.remove( this );
	}

	protected abstract void onCurrentProfileChanged( Profile oldProfile, Profile currentProfile );
}
