package com.evrivel.ue4;

import com.facebook.login.LoginResult;

/**
 * Reports to the engine whether new read permissions were granted.
 */
class ReadPermissionsCallback extends FacebookResultCallback<LoginResult>
{
	ReadPermissionsCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnRequestNewReadPermissionsComplete( helper.callbackId, success );
	}
}
