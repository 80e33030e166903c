package com.evrivel.ue4;

import com.facebook.share.a.a;

/**
 * Reports to the engine whether the app invite was sent.
 */
class AppInviteCallback extends FacebookResultCallback<a.Result>
{
	AppInviteCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// The reason is dropped; the engine learns only success or failure.
		helper.nativeFacebookOnAppInviteComplete( helper.callbackId, success );
	}
}
