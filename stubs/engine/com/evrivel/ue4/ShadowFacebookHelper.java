// Stand-in for the game engine's native side of FacebookHelper: keeps each call in order and prints it.
package com.evrivel.ue4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements( FacebookHelper.class )
public class ShadowFacebookHelper
{
	public static final List<String> calls = new ArrayList<>();

	private static void Record( String name, Object... arguments )
	{
		String call = name + " " + Arrays.deepToString( arguments );
		System.out.println( call );
		calls.add( call );
	}

	@Implementation
	protected void nativeFacebookOnLoginComplete( int callbackID, boolean success, String userID, String token, String permissions, String errorMessage )
	{
		Record( "nativeFacebookOnLoginComplete", callbackID, success, userID, token, permissions, errorMessage );
	}

	@Implementation
	protected void nativeFacebookOnLogoutComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnLogoutComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnRequestNewReadPermissionsComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnRequestNewReadPermissionsComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnRequestNewPublishPermissionsComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnRequestNewPublishPermissionsComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnQueryUserInfoComplete( int callbackID, boolean success, String[] userIDs, String headers, String body )
	{
		Record( "nativeFacebookOnQueryUserInfoComplete", callbackID, success, userIDs, headers, body );
	}

	@Implementation
	protected void nativeFacebookOnAccessTokenChange( String token )
	{
		Record( "nativeFacebookOnAccessTokenChange", token );
	}

	@Implementation
	protected void nativeFacebookOnProfileChange( String profileID )
	{
		Record( "nativeFacebookOnProfileChange", profileID );
	}

	@Implementation
	protected void nativeFacebookOnSharePostComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnSharePostComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnShareLinkContentComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnShareLinkContentComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnSharePhotoContentComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnSharePhotoContentComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnAppInviteComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnAppInviteComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnReadFriendsComplete( int callbackID, boolean success, String error, String body )
	{
		Record( "nativeFacebookOnReadFriendsComplete", callbackID, success, error, body );
	}

	@Implementation
	protected void nativeFacebookOnSendInviteComplete( int callbackID, boolean success, String error, String body )
	{
		Record( "nativeFacebookOnSendInviteComplete", callbackID, success, error, body );
	}

	@Implementation
	protected void nativeFacebookOnFlushLeaderboardsComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnFlushLeaderboardsComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnWriteAchievementsComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnWriteAchievementsComplete", callbackID, success );
	}

	@Implementation
	protected void nativeFacebookOnOpenGraphPostComplete( int callbackID, boolean success )
	{
		Record( "nativeFacebookOnOpenGraphPostComplete", callbackID, success );
	}
}
