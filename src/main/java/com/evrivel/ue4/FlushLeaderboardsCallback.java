package com.evrivel.ue4;

/**
 * Reports to the engine whether the score was posted.
 */
class FlushLeaderboardsCallback extends FacebookResultCallback<Void>
{
	FlushLeaderboardsCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnFlushLeaderboardsComplete( helper.callbackId, success );
	}
}
