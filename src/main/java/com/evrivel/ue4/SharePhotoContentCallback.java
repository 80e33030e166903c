package com.evrivel.ue4;

import com.facebook.share.Sharer;

/**
 * Reports to the engine whether the photo was shared.
 */
class SharePhotoContentCallback extends FacebookResultCallback<Sharer.Result>
{
	SharePhotoContentCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnSharePhotoContentComplete( helper.callbackId, success );
	}
}
