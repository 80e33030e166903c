package com.evrivel.ue4;

import com.facebook.Profile;

/**
 * Tells the engine each new profile's id; an empty string when there is none.
 */
class ProfileChangeTracker extends com.facebook.bd
{
	private final FacebookHelper helper;

	ProfileChangeTracker( FacebookHelper inHelper )
	{
		helper = inHelper;
	}

	@Override
	protected void onCurrentProfileChanged( Profile oldProfile, Profile currentProfile )
	{
		helper.logger.debug( "[FacebookHelper] - ProfileChangeTracker::onCurrentProfileChanged" );
		// A null profile is sent as an empty id, never as null.
		helper.nativeFacebookOnProfileChange( currentProfile == null ? "" : currentProfile.getId() );
	}
}
