package com.evrivel.ue4;

/**
 * Reports to the engine whether the post reached the feed or the photos.
 */
class SharePostCallback extends FacebookResultCallback<Void>
{
	SharePostCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; the reason is only logged.
		helper.nativeFacebookOnSharePostComplete( helper.callbackId, success );
	}
}
