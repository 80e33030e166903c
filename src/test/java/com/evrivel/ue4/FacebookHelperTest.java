/*
 * Drives FacebookHelper through GameActivity under Robolectric and checks the exact engine calls
 * that ShadowFacebookHelper records. Screens are answered by feeding a result back through the
 * activity, which hands it on to the helper. Each recorded call reads as the method name followed
 * by its arguments from Arrays.deepToString, so an empty string shows as nothing between two
 * commas. Most tests log in first because the Graph-backed requests need a token, as the last test
 * shows.
 */
package com.evrivel.ue4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Each Facebook job run from the game activity, its screens answered through the activity's result
 * and its answers read from the engine stand-in.
 */
@RunWith( RobolectricTestRunner.class )
public class FacebookHelperTest
{
	/**
	 * The list is static, so it outlives each test and is cleared in setUp.
	 */
	private final List<String> calls = ShadowFacebookHelper.calls;
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private FacebookHelper helper;

	@Before
	public void setUp()
	{
		// Called before calls.clear(), so anything it makes the engine hear is dropped. The same
		// call is made again after destroy in tokenAndProfileChangesReachTheEngineUntilDestroyed.
		com.facebook.login.ad.a().b();
		calls.clear();
		// setup() runs onCreate, which builds the helper that the tests reach through
		// activity.facebookHelper.
		controller = Robolectric.buildActivity( GameActivity.class ).setup();
		activity = controller.get();
		helper = activity.facebookHelper;
	}

	@After
	public void tearDown()
	{
		// A test that destroyed the activity itself is not destroyed a second time.
		if ( !activity.isDestroyed() )
		{
			controller.destroy();
		}
	}

	/**
	 * Precondition: the helper must already have started a screen; otherwise
	 * getNextStartedActivityForResult gives null. receiveResult goes through
	 * GameActivity.onActivityResult, and the launching intent is returned so its extras can be
	 * checked.
	 */
	private Intent answer( int resultCode, Intent result )
	{
		ShadowActivity.IntentForResult screen = shadowOf( activity ).getNextStartedActivityForResult();
		shadowOf( activity ).receiveResult( screen.intent, resultCode, result );
		return screen.intent;
	}

	/**
	 * Logs in as user u1 with token token-u1 under callback id 1; later assertions expect exactly
	 * these values back.
	 */
	private void logIn( String permissions )
	{
		helper.FacebookLogin( 1, permissions );
		answer( Activity.RESULT_OK, new Intent().putExtra( "access_token", "token-u1" ).putExtra( "user_id", "u1" ) );
	}

	/**
	 * Callers read this only after an answer; with no recorded calls, get(-1) throws.
	 */
	private String last()
	{
		return calls.get( calls.size() - 1 );
	}

	@Test
	public void startSetsUpFacebook()
	{
		assertTrue( helper.IsFacebookSetup() );
	}

	/**
	 * A result sent with the share request code must reach no callback. Only the log-in code
	 * reaches the log-in callback, where a cancel with a null intent becomes "Cancelled by the
	 * user".
	 */
	@Test
	public void resultReachesOnlyTheCallbackOfItsRequestCode()
	{
		helper.FacebookLogin( 2, "email" );
		activity.onActivityResult( com.facebook.share.a.m.REQUEST_CODE, Activity.RESULT_OK, new Intent() );
		assertTrue( calls.isEmpty() );
		activity.onActivityResult( com.facebook.login.ad.REQUEST_CODE, Activity.RESULT_CANCELED, null );
		assertEquals( "nativeFacebookOnLoginComplete [2, false, , , , Cancelled by the user]", last() );
	}

	/**
	 * The duplicated "email" must reach the screen only once, and loginInProgress must be false
	 * once the user fetch has answered.
	 */
	@Test
	public void logInAsksForThePermissionsAndReportsTheUser()
	{
		assertTrue( helper.FacebookLogin( 3, "email,email" ) );
		Intent screen = answer( Activity.RESULT_OK, new Intent().putExtra( "access_token", "token-u1" ).putExtra( "user_id", "u1" ) );
		assertEquals( Arrays.asList( "email" ), screen.getStringArrayListExtra( "permissions" ) );
		assertEquals( "nativeFacebookOnLoginComplete [3, true, u1, token-u1, email, ]", last() );
		assertFalse( helper.loginInProgress );
	}

	/**
	 * A second log-in with permissions already granted starts no screen, yet it still reports the
	 * same user and token under the new id.
	 */
	@Test
	public void logInWhenLoggedInSkipsTheScreen()
	{
		logIn( "email" );
		assertTrue( helper.FacebookLogin( 4, "email" ) );
		assertNull( shadowOf( activity ).getNextStartedActivityForResult() );
		assertEquals( "nativeFacebookOnLoginComplete [4, true, u1, token-u1, email, ]", last() );
	}

	/**
	 * An "error" extra becomes the failure reason. Invite answers carry that reason, while share
	 * answers carry only false.
	 */
	@Test
	public void cancelledOrFailedScreensAnswerFalse()
	{
		helper.FacebookLogin( 5, "email" );
		answer( Activity.RESULT_CANCELED, null );
		assertEquals( "nativeFacebookOnLoginComplete [5, false, , , , Cancelled by the user]", last() );
		assertFalse( helper.loginInProgress );
		helper.FacebookLogin( 6, "email" );
		answer( Activity.RESULT_OK, new Intent().putExtra( "error", "Network down" ) );
		assertEquals( "nativeFacebookOnLoginComplete [6, false, , , , Network down]", last() );

		logIn( "email" );
		helper.FacebookSendInvite( 7, "Join", "u2" );
		answer( Activity.RESULT_CANCELED, null );
		assertEquals( "nativeFacebookOnSendInviteComplete [7, false, Cancelled by the user, ]", last() );
		helper.FacebookShareLinkContent( 8, "http://example.com", "", "", "" );
		answer( Activity.RESULT_OK, new Intent().putExtra( "error", "Not allowed" ) );
		assertEquals( "nativeFacebookOnShareLinkContentComplete [8, false]", last() );
	}

	/**
	 * After logging out, the current token reads as an empty string rather than null.
	 */
	@Test
	public void logOutClearsTheToken()
	{
		logIn( "email" );
		assertTrue( helper.FacebookLogout( 9 ) );
		assertEquals( "nativeFacebookOnLogoutComplete [9, true]", last() );
		assertEquals( "", helper.FacebookGetCurrentAccessToken() );
	}

	/**
	 * Before any log-in the user id is empty.
	 */
	@Test
	public void currentTokenAndUserId()
	{
		assertEquals( "", helper.FacebookGetCurrentUserID() );
		logIn( "email" );
		assertEquals( "token-u1", helper.FacebookGetCurrentAccessToken() );
		assertEquals( "u1", helper.FacebookGetCurrentUserID() );
	}

	/**
	 * A permission already granted answers true without a screen. A new one opens a screen, and
	 * afterwards the set from AccessToken.a().d() must hold both the old and the new permission.
	 */
	@Test
	public void newReadPermissionsAskOnlyForWhatIsMissing()
	{
		logIn( "email" );
		assertTrue( helper.FacebookRequestNewReadPermissions( 10, "email" ) );
		assertNull( shadowOf( activity ).getNextStartedActivityForResult() );
		assertEquals( "nativeFacebookOnRequestNewReadPermissionsComplete [10, true]", last() );

		helper.FacebookRequestNewReadPermissions( 11, "user_friends" );
		answer( Activity.RESULT_OK, new Intent().putExtra( "access_token", "token-u1b" ).putExtra( "user_id", "u1" ) );
		assertEquals( "nativeFacebookOnRequestNewReadPermissionsComplete [11, true]", last() );
		assertTrue( com.facebook.AccessToken.a().d().containsAll( Arrays.asList( "email", "user_friends" ) ) );
	}

	/**
	 * The audience "Only Me" must reach the screen as ONLY_ME.
	 */
	@Test
	public void newPublishPermissionsCarryTheAudience()
	{
		logIn( "email" );
		helper.FacebookRequestNewPublishPermissions( 12, "publish_actions", "Only Me" );
		Intent screen = answer( Activity.RESULT_OK, new Intent().putExtra( "access_token", "token-u1" ).putExtra( "user_id", "u1" ) );
		assertEquals( "ONLY_ME", screen.getStringExtra( "audience" ) );
		assertEquals( "nativeFacebookOnRequestNewPublishPermissionsComplete [12, true]", last() );
	}

	/**
	 * Destroying the activity must detach the token and profile trackers, so repeating the setUp
	 * call afterwards records nothing.
	 */
	@Test
	public void tokenAndProfileChangesReachTheEngineUntilDestroyed()
	{
		logIn( "email" );
		assertTrue( calls.contains( "nativeFacebookOnAccessTokenChange [token-u1]" ) );
		assertTrue( calls.contains( "nativeFacebookOnProfileChange [u1]" ) );
		controller.destroy();
		calls.clear();
		com.facebook.login.ad.a().b();
		assertTrue( calls.isEmpty() );
	}

	/**
	 * deepToString prints the fields array as [me], and the header slot stays empty.
	 */
	@Test
	public void queryUserInfo()
	{
		logIn( "email" );
		assertTrue( helper.FacebookQueryUserInfo( 13, new String[] { "me" } ) );
		assertEquals( "nativeFacebookOnQueryUserInfoComplete [13, true, [me], , {\"id\":\"u1\"}]", last() );
	}

	/**
	 * The Graph error text must pass to the engine word for word.
	 */
	@Test
	public void graphErrorAnswersFalse()
	{
		logIn( "email" );
		helper.FacebookQueryUserInfo( 14, new String[] { "nobody" } );
		assertEquals( "nativeFacebookOnQueryUserInfoComplete [14, false, [nobody], , (#803) Some of the aliases you requested do not exist: nobody]", last() );
	}

	/**
	 * Without a bitmap the post goes to me/feed; with one it goes to me/photos with "place" as
	 * tags. Both are checked by reading the edges back through a user-info query.
	 */
	@Test
	public void sharePostGoesToTheFeedOrWithAnImageToThePhotos()
	{
		logIn( "email" );
		assertTrue( helper.FacebookSharePost( 15, "Hello", "", null, 0, 0 ) );
		assertEquals( "nativeFacebookOnSharePostComplete [15, true]", last() );
		helper.FacebookSharePost( 16, "Look", "place", Bitmap.createBitmap( 1, 1, Bitmap.Config.ARGB_8888 ), 1, 1 );
		assertEquals( "nativeFacebookOnSharePostComplete [16, true]", last() );
		helper.FacebookQueryUserInfo( 17, new String[] { "me/feed" } );
		assertTrue( last().contains( "\"message\":\"Hello\"" ) && !last().contains( "Look" ) );
		helper.FacebookQueryUserInfo( 18, new String[] { "me/photos" } );
		assertTrue( last().contains( "\"message\":\"Look\"" ) && last().contains( "\"tags\":\"place\"" ) );
	}

	/**
	 * Needs no log-in. An empty image URL must leave no imageUrl extra on the screen.
	 */
	@Test
	public void shareLinkContentShowsItsFields()
	{
		assertTrue( helper.FacebookShareLinkContent( 19, "http://example.com", "Title", "", "About" ) );
		Intent screen = answer( Activity.RESULT_OK, new Intent() );
		assertEquals( "http://example.com", screen.getStringExtra( "contentUrl" ) );
		assertEquals( "Title", screen.getStringExtra( "contentTitle" ) );
		assertFalse( screen.hasExtra( "imageUrl" ) );
		assertEquals( "nativeFacebookOnShareLinkContentComplete [19, true]", last() );
	}

	/**
	 * The bitmap given must be the one the screen receives.
	 */
	@Test
	public void sharePhotoContent()
	{
		Bitmap photo = Bitmap.createBitmap( 2, 2, Bitmap.Config.ARGB_8888 );
		assertTrue( helper.FacebookSharePhotoContent( 20, photo, 2, 2 ) );
		assertEquals( photo, answer( Activity.RESULT_OK, new Intent() ).getParcelableExtra( "photo" ) );
		assertEquals( "nativeFacebookOnSharePhotoContentComplete [20, true]", last() );
	}

	@Test
	public void appInvite()
	{
		assertTrue( helper.FacebookAppInvite( 21, "http://example.com/app", "" ) );
		assertEquals( "http://example.com/app", answer( Activity.RESULT_OK, new Intent() ).getStringExtra( "applinkUrl" ) );
		assertEquals( "nativeFacebookOnAppInviteComplete [21, true]", last() );
	}

	/**
	 * With no friends the body is an empty data array.
	 */
	@Test
	public void readFriends()
	{
		logIn( "user_friends" );
		assertTrue( helper.FacebookReadFriends( 22, "name" ) );
		assertEquals( "nativeFacebookOnReadFriendsComplete [22, true, , {\"data\":[]}]", last() );
	}

	/**
	 * The comma-separated recipients pass to the screen unchanged and come back split into a JSON
	 * array.
	 */
	@Test
	public void sendInviteReportsTheRequestAndItsRecipients()
	{
		logIn( "email" );
		assertTrue( helper.FacebookSendInvite( 23, "Join", "u2,u3" ) );
		Intent screen = answer( Activity.RESULT_OK, new Intent().putExtra( "request", "r1" ).putExtra( "to", "u2,u3" ) );
		assertEquals( "u2,u3", screen.getStringExtra( "to" ) );
		assertEquals( "nativeFacebookOnSendInviteComplete [23, true, , {\"request\":\"r1\",\"to\":[\"u2\",\"u3\"]}]", last() );
	}

	/**
	 * The posted score is read back from me/scores.
	 */
	@Test
	public void flushLeaderboardsPostsTheScore()
	{
		logIn( "email" );
		assertTrue( helper.FacebookFlushLeaderboards( 24, 42 ) );
		assertEquals( "nativeFacebookOnFlushLeaderboardsComplete [24, true]", last() );
		helper.FacebookQueryUserInfo( 25, new String[] { "me/scores" } );
		assertTrue( last().contains( "\"score\":42" ) );
	}

	@Test
	public void writeAchievement()
	{
		logIn( "email" );
		assertTrue( helper.FacebookWriteAchievements( 26, "http://example.com/win" ) );
		assertEquals( "nativeFacebookOnWriteAchievementsComplete [26, true]", last() );
	}

	/**
	 * The final true must show up on the stored action as fb:explicitly_shared "true".
	 */
	@Test
	public void openGraphPostMarksACreatedActionShared()
	{
		logIn( "email" );
		assertTrue( helper.FacebookOpenGraphPost( 27, "me/game:beat", new String[] { "level" }, new String[] { "3" }, true ) );
		assertEquals( "nativeFacebookOnOpenGraphPostComplete [27, true]", last() );
		helper.FacebookQueryUserInfo( 28, new String[] { "me/game:beat" } );
		assertTrue( last().contains( "\"level\":\"3\"" ) && last().contains( "\"fb:explicitly_shared\":\"true\"" ) );
	}

	/**
	 * Without a token each Graph-backed request returns false and tells the engine nothing, so the
	 * same id 29 can be reused.
	 */
	@Test
	public void requestsWithoutATokenReturnFalse()
	{
		assertFalse( helper.FacebookQueryUserInfo( 29, new String[] { "me" } ) );
		assertFalse( helper.FacebookSharePost( 29, "Hello", "", null, 0, 0 ) );
		assertFalse( helper.FacebookReadFriends( 29, "" ) );
		assertFalse( helper.FacebookSendInvite( 29, "Join", "u2" ) );
		assertFalse( helper.FacebookFlushLeaderboards( 29, 1 ) );
		assertFalse( helper.FacebookWriteAchievements( 29, "" ) );
		assertFalse( helper.FacebookOpenGraphPost( 29, "me/game:beat", new String[ 0 ], new String[ 0 ], true ) );
		assertTrue( calls.isEmpty() );
	}
}
