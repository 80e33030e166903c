package com.evrivel.ue4;

/**
 * Reports to the engine whether the achievement was written.
 */
class WriteAchievementsCallback extends FacebookResultCallback<Void>
{
	WriteAchievementsCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnWriteAchievementsComplete( helper.callbackId, success );
	}
}
