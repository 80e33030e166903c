// Stand-in for the Facebook SDK's access token tracker: tracks from its creation until b() stops it.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class l
{
	static final List<l> trackers = new ArrayList<>();

	protected l()
	{
		trackers.add( this );
	}

	public void b()
	{
		trackers.remove( this );
	}

	protected abstract void onCurrentAccessTokenChanged( AccessToken oldAccessToken, AccessToken currentAccessToken );
}
