package com.evrivel.ue4;

import com.facebook.login.LoginResult;

/**
 * Fetches the user after a log-in; a cancelled or failed log-in is reported to the engine at once.
 */
class LoginCallback extends FacebookResultCallback<LoginResult>
{
	LoginCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		if ( success )
		{
			// Success is not reported here; loginInProgress stays set until a later answer clears
			// it.
			helper.AfterLoginGraphMeRequest();
		}
		else
		{
			helper.loginInProgress = false;
			// Failure is reported with empty user id, token and permissions, and the reason last.
			helper.nativeFacebookOnLoginComplete( helper.callbackId, false, "", "", "", reason );
		}
	}
}
