package com.evrivel.ue4;

import com.facebook.share.Sharer;

/**
 * Reports to the engine whether the link was shared.
 */
class ShareLinkContentCallback extends FacebookResultCallback<Sharer.Result>
{
	ShareLinkContentCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnShareLinkContentComplete( helper.callbackId, success );
	}
}
