package com.evrivel.ue4;

import com.facebook.login.LoginResult;

/**
 * Reports to the engine whether new publish permissions were granted.
 */
class PublishPermissionsCallback extends FacebookResultCallback<LoginResult>
{
	PublishPermissionsCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason, such as a cancel, is only logged.
		helper.nativeFacebookOnRequestNewPublishPermissionsComplete( helper.callbackId, success );
	}
}
