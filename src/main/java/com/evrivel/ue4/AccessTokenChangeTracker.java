package com.evrivel.ue4;

import com.facebook.AccessToken;

/**
 * Tells the engine each new access token; an empty string when there is none.
 */
class AccessTokenChangeTracker extends com.facebook.l
{
	private final FacebookHelper helper;

	AccessTokenChangeTracker( FacebookHelper inHelper )
	{
		helper = inHelper;
	}

	@Override
	protected void onCurrentAccessTokenChanged( AccessToken oldAccessToken, AccessToken currentAccessToken )
	{
		helper.logger.debug( "[FacebookHelper] - AccessTokenChangeTracker::onCurrentAccessTokenChanged" );
		// A null current token is sent as an empty string, so the engine never receives null.
		helper.nativeFacebookOnAccessTokenChange( currentAccessToken == null ? "" : currentAccessToken.b() );
	}
}
