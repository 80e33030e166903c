/*
 * Connects a game activity to the Facebook SDK and reports outcomes to native code. Construction
 * starts SDK initialization, and ConfigureFacebookService then creates callbackManager and the two
 * trackers; every flow that registers a callback passes that manager along, and onActivityResult
 * forwards activity results to it. Each Facebook* method gates on IsFacebookSetup, stores its
 * caller's id in the single callbackId field, starts a login, dialog or Graph request, and returns
 * whether it was started. Completion arrives later through callback objects built with this
 * helper, while immediate outcomes go straight out through the native methods declared at the end.
 */
package com.evrivel.ue4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.c.cj;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FacebookHelper
{
	/**
	 * Set true just before FacebookLogin starts either login path; in this class it is cleared
	 * only when AfterLoginGraphMeRequest fails.
	 */
	public boolean loginInProgress = false;
	/**
	 * Id of the most recent operation. Every request method overwrites it (FacebookLogin only once
	 * setup passes), so starting a second operation before the first completes replaces the id
	 * that later reports read. The constructor and FacebookLogout set it to 0.
	 */
	public Integer callbackId;
	/**
	 * Null until ConfigureFacebookService runs; until then onActivityResult returns false and any
	 * flow that registers a callback passes null.
	 */
	public com.facebook.o callbackManager;
	/**
	 * Raw comma-separated string from the latest FacebookLogin call, kept before any splitting.
	 */
	public String loginPermissions;
	/**
	 * Created by ConfigureFacebookService, like profileTracker, and has b() called on it in
	 * onDestroy.
	 */
	public com.facebook.l accessTokenTracker;
	public com.facebook.bd profileTracker;
	/**
	 * Replaced by a new instance on each FacebookSendInvite call, so only the latest invite's
	 * dialog is held.
	 */
	public com.facebook.share.a.h gameRequestDialog;
	/**
	 * Starts false and this class never sets it, so IsFacebookSetup returns false unless it is set
	 * from outside the class.
	 */
	boolean setupComplete = false;
	
	private GameActivity activity = null;
	DebugLogger logger;
	
	/**
	 * Both fields are assigned before SetupFacebookService runs because that method logs through
	 * logger and reads activity; reversing the order would throw NullPointerException.
	 */
	public FacebookHelper(GameActivity inActivity, DebugLogger inLogger) 
	{
		this.activity = inActivity;
		this.logger = inLogger;
		callbackId = 0;
		SetupFacebookService();
	}

	private void SetupFacebookService() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::SetupFacebookService" );
		// Passes the application context rather than the activity, together with a
		// SdkInitializeCallback holding this helper, so the helper becomes reachable from that
		// callback before the constructor returns.
		com.facebook.y.a( activity.getApplicationContext(), new SdkInitializeCallback( this ) );
	}
	
	/**
	 * Has to run before any login, permission or dialog flow, because those flows register their
	 * callbacks with callbackManager; calling it again replaces the manager and both trackers.
	 */
	public void ConfigureFacebookService() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::ConfigureFacebookService" );
		callbackManager = com.facebook.p.a();
		accessTokenTracker = new AccessTokenChangeTracker( this );
		profileTracker = new ProfileChangeTracker( this );
	}
	
	public boolean IsFacebookSetup() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::IsFacebookSetup" );
		// Both the flag and the result of com.facebook.y.a() must be true; if either is false,
		// every Facebook* method logs and returns its failure value.
		return setupComplete && com.facebook.y.a();
	}
	
	public boolean onActivityResult( int requestCode, int resultCode, Intent data ) 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::onActivityResult" );
		// Hands the result to callbackManager and returns its answer, or returns false while
		// callbackManager is still null.
		return callbackManager == null ? false : callbackManager.a( requestCode, resultCode, data );
	}
	
	public void onDestroy() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::onDestroy" );
		// The null checks let this run even when ConfigureFacebookService never ran.
		if ( accessTokenTracker != null ) 
		{
			accessTokenTracker.b();
		}
		if ( profileTracker != null ) 
		{
			profileTracker.b();
		}
	}
	
	/**
	 * Returns true once the interactive flow or the already-logged-in path has been started, not
	 * when login finishes; returns false when setup is missing or starting throws.
	 */
	public boolean FacebookLogin( int InCallbackId, String InPermissions ) 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookLogin" );
		if ( IsFacebookSetup() ) 
		{
			try 
			{
				logger.debug( "[FacebookHelper] - logInWithReadPermissions" );
				callbackId = InCallbackId;
				loginPermissions = InPermissions;
				// Set before the token check, so both the shortcut below and the interactive flow
				// begin with the flag raised.
				loginInProgress = true;
				AccessToken currentToken = AccessToken.a();
				// A token counts as usable here, as in the methods below that repeat this test,
				// when AccessToken.a() is non-null and its j() returns false; in that case no
				// login UI is started and AfterLoginGraphMeRequest runs directly.
				if ( currentToken != null && currentToken.j() == false ) 
				{
					logger.debug( "[FacebookHelper] - FacebookLogin - User already logged in" );
					AfterLoginGraphMeRequest();
					return true;
				}
				com.facebook.login.ad.a().a( callbackManager, new LoginCallback( this ) );
				// TextUtils.split does not trim, so "email, public_profile" yields "email" and "
				// public_profile" with a leading space. An empty string gives an empty array, and
				// therefore an empty set, and duplicate names collapse in the HashSet.
				Set<String> permissions = new HashSet<>( Arrays.asList( TextUtils.split( InPermissions, "," ) ) );
				com.facebook.login.ad.a().a( activity, permissions );
				return true;
			} 
			catch (Exception e) 
			{
				logger.debug( "[FacebookHelper] - Can't launch login flow" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		return false;
	}

	/**
	 * Reports only failure itself: it clears loginInProgress and sends empty user id, token and
	 * permissions along with the reason. On the success path nothing is reported here, and the
	 * outcome is left to GraphMeCallback, which receives the token as well as the helper.
	 */
	final void AfterLoginGraphMeRequest() 
	{
		logger.debug( "[FacebookHelper] - AfterLoginGraphMeRequest" );
		boolean success = true;
		String errorMessage = "";
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			// The token is checked again rather than taken from FacebookLogin; if setup passes but
			// there is no usable token, errorMessage becomes "Facebook Access Token not valid".
			if ( currentToken != null && currentToken.j() == false ) 
			{
				cj.a( currentToken.b(), new GraphMeCallback( this, currentToken ) );
			}
			else
			{
				success = false;
				errorMessage = "Facebook Access Token not valid";
			}
		}
		else
		{
			success = false;
			errorMessage = "FacebookHelper hasn't been setup correctly";
		}
		
		if ( success == false )
		{
			loginInProgress = false;
			// Uses the field, so the report goes out under whichever id the latest operation
			// stored.
			nativeFacebookOnLoginComplete( callbackId, false, "", "", "", errorMessage );
		}
	}
	
	/**
	 * Sends exactly one logout report per call, under InCallbackId rather than the field: true
	 * after ad.a().b() returns, and false if setup is missing or anything throws.
	 */
	public boolean FacebookLogout( int InCallbackId ) 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookLogout" );
		if ( IsFacebookSetup() ) 
		{
			try 
			{
				// Cleared before the SDK call, so once setup passes the stored id is 0 whether or
				// not the call that follows throws.
				callbackId = 0;
				com.facebook.login.ad.a().b();
				nativeFacebookOnLogoutComplete( InCallbackId, true );
				return true;
			}
			catch ( Exception e ) 
			{
				logger.debug( "[FacebookHelper] - Can't launch logout flow" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		nativeFacebookOnLogoutComplete( InCallbackId, false );
		return false;
	}
	
	/**
	 * Returns token.b() for a usable token and "" in every other case, including an exception, so
	 * the empty string is the only failure signal; callbackId is left alone.
	 */
	public String FacebookGetCurrentAccessToken() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookGetCurrentAccessToken" );
		try 
		{
			if ( IsFacebookSetup() ) 
			{
				AccessToken currentToken = AccessToken.a();
				if ( currentToken != null && currentToken.j() == false ) 
				{
					return currentToken.b();
				}
			}
			else 
			{
				logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
			}
		}
		catch (Exception e) 
		{
			logger.debug( "[FacebookHelper] - Can't get Facebook Access Token" );
		}
		
		return "";
	}
	
	/**
	 * Works like FacebookGetCurrentAccessToken but returns the token's i() instead of b().
	 */
	public String FacebookGetCurrentUserID() 
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookGetCurrentUserID" );
		try 
		{
			if ( IsFacebookSetup() ) 
			{
				AccessToken currentToken = AccessToken.a();
				if ( currentToken != null && currentToken.j() == false ) 
				{
					return currentToken.i();
				}
			}
			else 
			{
				logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
			}
		}
		catch (Exception e) 
		{
			logger.debug( "[FacebookHelper] - Can't get Facebook User ID" );
		}
		
		return "";
	}
	
    /**
     * Returns true whenever setup passes, whether the permissions were already held (reported at
     * once) or a flow was started. callbackId is stored even when setup fails, and with no try
     * block any exception here reaches the caller.
     */
    public boolean FacebookRequestNewReadPermissions( int InCallbackId, String InPermissions )
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookRequestNewReadPermissions" );
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
	        // String.split behaves differently from the TextUtils.split in FacebookLogin: ""
	        // yields a single empty string, trailing empties are dropped ("a,b," gives a and b),
	        // and nothing is trimmed.
	        String[] permissions = InPermissions.split( "," );
	        boolean requestNewPermissions = false;
	        Set<String> requestedPermissions = new HashSet<>( Arrays.asList( permissions ) );
	        AccessToken currentToken = AccessToken.a();
	        
	        // Here only a null token forces the flow; j() is not consulted.
	        if (currentToken != null)
	        {
	            Set<String> currentPermissions = currentToken.d();
	            // Example: if the token's d() is {email, public_profile}, requesting "email" is
	            // contained, so success is reported at once, while "email,user_friends" is not, so
	            // the flow starts.
	            if ( !currentPermissions.containsAll( requestedPermissions ) )
	            {
	                requestNewPermissions = true;
	            }
	        }
	        else
	        {
	            requestNewPermissions = true;
	        }
	        
	        if ( requestNewPermissions )
	        {
	            com.facebook.login.ad.a().a( callbackManager, new ReadPermissionsCallback( this ) );
	            com.facebook.login.ad.a().a( activity, requestedPermissions );
	        }
	        else
	        {
	            // We already have all of the permissions requested, so just report success.
	        	nativeFacebookOnRequestNewReadPermissionsComplete( callbackId, true );
	        }
	        
			return true;
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return false;
	}
	
    /**
     * Makes the same have-or-request decision as FacebookRequestNewReadPermissions, adding an
     * audience taken from InAudience, which is read only when a flow is needed.
     */
    public boolean FacebookRequestNewPublishPermissions( int InCallbackId, String InPermissions, String InAudience )
	{
		logger.debug( "[FacebookHelper] - FacebookHelper::FacebookRequestNewPublishPermissions" );
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
	        String[] permissions = InPermissions.split( "," );
	        boolean requestNewPermissions = false;
	        Set<String> requestedPermissions = new HashSet<>( Arrays.asList( permissions ) );
	        AccessToken currentToken = AccessToken.a();
	        
	        if (currentToken != null)
	        {
	            Set<String> currentPermissions = currentToken.d();
	            if ( !currentPermissions.containsAll( requestedPermissions ) )
	            {
	                requestNewPermissions = true;
	            }
	        }
	        else
	        {
	            requestNewPermissions = true;
	        }
	        
	        if ( requestNewPermissions )
	        {
	    	    // Convert the audience string to an enum
	            com.facebook.login.b defaultAudience = com.facebook.login.b.FRIENDS;
	            // Matching is exact and case-sensitive: "Only Me" and "Everyone" select their
	            // constants, and any other text, such as "only me" or "", keeps FRIENDS. A null
	            // InAudience throws here and, with no try block, leaves the method.
	            if ( InAudience.equals( "Only Me" ) )
	            {
	        		defaultAudience = com.facebook.login.b.ONLY_ME;
	            }
	            else if ( InAudience.equals( "Everyone" ) )
	            {
	        		defaultAudience = com.facebook.login.b.EVERYONE;
	            }
	    	    
	 		    // The audience goes to ad.a().a before the callback is registered and before
	 		    // b(activity, requestedPermissions), the call that carries the permissions.
	 		    com.facebook.login.ad.a().a( defaultAudience );
	            com.facebook.login.ad.a().a( callbackManager, new PublishPermissionsCallback( this ) );
	            com.facebook.login.ad.a().b( activity, requestedPermissions );
	        }
	        else
	        {
	            // We already have all of the permissions requested, so just report success.
	        	nativeFacebookOnRequestNewPublishPermissionsComplete( callbackId, true );
	        }
	        
			return true;
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return false;
	}
	
    /**
     * Only InFields[0] forms the request path, while the whole array goes to
     * QueryUserInfoCallback, so {"12345", "67890"} requests "/12345". Returns true once j() is
     * called; a null InFields throws inside the try and ends as false.
     */
    public boolean FacebookQueryUserInfo( int InCallbackId, String[] InFields ) 
    { 
		logger.debug( "[FacebookHelper] - FacebookQueryUserInfo" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					if ( InFields.length > 0 )
					{
						final GraphRequest requestMe = GraphRequest.a( currentToken, "/" + InFields[0], new QueryUserInfoCallback( this, InFields ) );
						// Every Graph call in this class follows this order: read the Bundle from
						// e(), add entries, pass it back with a(parameters), then call j().
						Bundle parameters = requestMe.e();
						// The field list is fixed, so InFields never changes which fields are
						// asked for.
						parameters.putString( "fields", "id, birthday, email, first_name, middle_name, last_name, name, gender, hometown, link" );
						requestMe.a( parameters );
						requestMe.j();
						returnValue = true;
					}
					else
					{
						logger.debug( "[FacebookHelper] - You didn't provide User ID" );
					}
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			}
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * The endpoint depends only on whether InImage is null: a bitmap goes to "me/photos",
     * otherwise to "me/feed". Returns true as soon as j() is called, before any result arrives.
     */
    public boolean FacebookSharePost( int InCallbackId, String InMessage, String InPlaceId, Bitmap InImage, int InImageWidth, int InImageHeight ) 
    {
		logger.debug( "[FacebookHelper] - FacebookSharePost" );
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					final GraphRequest requestMe;
					SharePostCallback callback = new SharePostCallback( this );
					
					if ( InImage != null )
					{
						requestMe = GraphRequest.a( currentToken, "me/photos", InImage, null, null, callback );
					}
					else
					{
						requestMe = GraphRequest.a( currentToken, "me/feed", null, callback );
					}
					
					Bundle parameters = requestMe.e();
					parameters.putString( "message", InMessage );
					parameters.putString( "tags", InPlaceId );
					requestMe.a( parameters );
					requestMe.j();
					return true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			}
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return false;
    }
    
    /**
     * Each of the four strings is applied only when non-empty, so "" leaves that part unset; a
     * null argument throws at length() inside the try and yields false.
     */
    public boolean FacebookShareLinkContent( int InCallbackId, String InContentURL, String InContentTitle, String InImageURL, String InContentDescription ) 
    {
		logger.debug( "[FacebookHelper] - FacebookShareLinkContent" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			try 
			{
				com.facebook.share.model.l linkBuilder = new com.facebook.share.model.l();
				if ( InContentURL.length() > 0 ) linkBuilder.a( Uri.parse( InContentURL ) );
				if ( InContentTitle.length() > 0 ) linkBuilder.d( InContentTitle );
				if ( InImageURL.length() > 0 ) linkBuilder.b( Uri.parse( InImageURL ) );
				if ( InContentDescription.length() > 0 ) linkBuilder.c( InContentDescription );
				
				com.facebook.share.a.m shareDialog = new com.facebook.share.a.m( activity );
				// The callback is registered on this dialog instance before the built content is
				// handed to it with AUTOMATIC mode.
				shareDialog.a( callbackManager, new ShareLinkContentCallback( this ) );
				shareDialog.a( linkBuilder.a(), com.facebook.share.a.p.AUTOMATIC );
				returnValue = true;
			} 
			catch (Exception e) 
			{
				logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * Builds a SharePhoto from the bitmap and a SharePhotoContent holding it, then hands that
     * content to a new dialog in the same order FacebookShareLinkContent uses.
     */
    public boolean FacebookSharePhotoContent( int inCallbackId, Bitmap inPhotoBitmap, int inWidth, int inHeight ) 
    {
		logger.debug( "[FacebookHelper] - FacebookSharePhotoContent" );
		boolean returnValue = false;
		
		callbackId = inCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			try 
			{
				SharePhoto sharePhoto = new com.facebook.share.model.v()
						.a( inPhotoBitmap )
						.c();
				
				SharePhotoContent shareDialogPhotoContent = new com.facebook.share.model.x()
						.a( sharePhoto )
						.a();
				
				com.facebook.share.a.m shareDialog = new com.facebook.share.a.m( activity );
				shareDialog.a( callbackManager, new SharePhotoContentCallback( this ) );
				shareDialog.a( shareDialogPhotoContent, com.facebook.share.a.p.AUTOMATIC );
				returnValue = true;
			} 
			catch (Exception e) 
			{
				logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    public boolean FacebookAppInvite( int InCallbackId, String InAppLinkURL, String InPreviewImageURL ) 
    {
		logger.debug( "[FacebookHelper] - FacebookAppInvite" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			try 
			{
				com.facebook.share.model.b appInviteContent = new com.facebook.share.model.b().a( InAppLinkURL );
				// The link URL is always set; the preview image URL is set only when non-empty.
				if ( InPreviewImageURL.length() > 0 ) appInviteContent.b( InPreviewImageURL );
				
				com.facebook.share.a.a appInviteDialog = new com.facebook.share.a.a( activity );
				// When com.facebook.share.a.a.e() is false, nothing is registered or logged and
				// false is returned.
				if ( com.facebook.share.a.a.e() ) 
				{
					appInviteDialog.a( callbackManager, new AppInviteCallback( this ) );
					com.facebook.share.a.a.a( activity, appInviteContent.a() );
					returnValue = true;
				}
			} 
			catch (Exception e) 
			{
				logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * Uses the GraphRequest.a overload that takes only the token and the callback. "fields" is
     * sent only for a non-empty InFields, "limit" is always 5000, and a null InFields throws at
     * equals inside the try and yields false.
     */
    public boolean FacebookReadFriends( int InCallbackId, String InFields ) 
    {
		logger.debug( "[FacebookHelper] - FacebookReadFriends" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					final GraphRequest request = GraphRequest.a( currentToken, new ReadFriendsCallback( this ) );
					Bundle parameters = request.e();
					if ( !InFields.equals( "" ) ) parameters.putString( "fields", InFields );
					parameters.putInt( "limit", 5000 );
					request.a( parameters );
					request.j();
					returnValue = true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			} 
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		} 
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    public boolean FacebookSendInvite( int InCallbackId, String InMessage, String InRecipients ) 
    {
		logger.debug( "[FacebookHelper] - FacebookSendInvite" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					// Each call replaces gameRequestDialog, registers SendInviteCallback on it,
					// and passes content holding InMessage and the InRecipients string as given.
					gameRequestDialog = new com.facebook.share.a.h( activity );
					gameRequestDialog.a( callbackManager, new SendInviteCallback( this ) );
					GameRequestContent content =  new com.facebook.share.model.f()
							.a( InMessage )
							.b( InRecipients )
							.a();
					gameRequestDialog.a( content );
					returnValue = true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			} 
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		} 
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * Posts to "me/scores" with the int score and "fb:explicitly_shared" set to "true"; returns
     * true once j() is called.
     */
    public boolean FacebookFlushLeaderboards( int InCallbackId, int InScore )
    {
		logger.debug( "[FacebookHelper] - FacebookFlushLeaderboards" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					final GraphRequest requestMe = GraphRequest.a( currentToken, "me/scores", null, new FlushLeaderboardsCallback( this ) );
					Bundle parameters = requestMe.e();
					parameters.putInt( "score", InScore );
					parameters.putString( "fb:explicitly_shared", "true" );
					requestMe.a( parameters );
					requestMe.j();
					returnValue = true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			}
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * Same shape as FacebookFlushLeaderboards, posting InAchievementURL to "me/achievements".
     */
    public boolean FacebookWriteAchievements( int InCallbackId, String InAchievementURL ) 
    {
		logger.debug( "[FacebookHelper] - FacebookWriteAchievements" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					final GraphRequest requestMe = GraphRequest.a( currentToken, "me/achievements", null, new WriteAchievementsCallback( this ) );
					Bundle parameters = requestMe.e();
					parameters.putString( "achievement", InAchievementURL );
					parameters.putString( "fb:explicitly_shared", "true" );
					requestMe.a( parameters );
					requestMe.j();
					returnValue = true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			} 
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		} 
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
    /**
     * InAction is used unchanged as the Graph path; true means the request was sent, not that it
     * succeeded.
     */
    public boolean FacebookOpenGraphPost( int InCallbackId, String InAction, String[] InParameterKeys, String[] InParameterValues, boolean InCreateAction ) 
    {
		logger.debug( "[FacebookHelper] - FacebookOpenGraphPost" );
		boolean returnValue = false;
		
		callbackId = InCallbackId;
		
		if ( IsFacebookSetup() ) 
		{
			AccessToken currentToken = AccessToken.a();
			if ( currentToken != null && currentToken.j() == false ) 
			{
				try 
				{
					final GraphRequest requestMe = GraphRequest.a( currentToken, InAction, null, new OpenGraphPostCallback( this ) );
					Bundle parameters = requestMe.e();
					// Pairs are copied only when both arrays have equal length; otherwise none are
					// copied and the request still goes out, so 2 keys with 1 value sends no
					// caller parameters. Null arrays throw inside the try and yield false.
					if ( InParameterKeys.length == InParameterValues.length ) 
					{
						for ( int i = 0; i < InParameterKeys.length; i++ ) 
						{
							parameters.putString( InParameterKeys[i], InParameterValues[i] );
						}
					}
					// Because the pairs are copied first, a caller-supplied "fb:explicitly_shared"
					// wins; the default "true" is added only when InCreateAction is set and the
					// key is absent.
					if ( InCreateAction && !parameters.containsKey( "fb:explicitly_shared" ) )
					{
						parameters.putString( "fb:explicitly_shared", "true" );
					}
					
					requestMe.a( parameters );
					requestMe.j();
					returnValue = true;
				} 
				catch (Exception e) 
				{
					logger.debug( "[FacebookHelper] - Facebook Exception: " + e.toString() );
				}
			} 
			else 
			{
				logger.debug( "[FacebookHelper] - Access Token is not valid" );
			}
		}
		else 
		{
			logger.debug( "[FacebookHelper] - FacebookHelper hasn't been setup correctly" );
		}
		
		return returnValue;
    }
    
	/**
	 * These bodies come from a native library that must be loaded before the first call, or the
	 * JVM throws UnsatisfiedLinkError.
	 */
	public native void nativeFacebookOnLoginComplete( int callbackID, boolean success, String userID, String token, String permissions, String errorMessage );
	public native void nativeFacebookOnLogoutComplete( int callbackID, boolean success );
	
	public native void nativeFacebookOnRequestNewReadPermissionsComplete( int callbackID, boolean success );
	public native void nativeFacebookOnRequestNewPublishPermissionsComplete( int callbackID, boolean success );
	
	public native void nativeFacebookOnQueryUserInfoComplete( int callbackID, boolean success, String[] userIDs, String headers, String body );
	/**
	 * The token and profile change reports carry no callback id, unlike the per-operation reports.
	 */
	public native void nativeFacebookOnAccessTokenChange( String token );
	public native void nativeFacebookOnProfileChange( String profileID );
	public native void nativeFacebookOnSharePostComplete( int callbackID, boolean success );
	
	public native void nativeFacebookOnShareLinkContentComplete( int callbackID, boolean success );
	public native void nativeFacebookOnSharePhotoContentComplete( int callbackID, boolean success );
	public native void nativeFacebookOnAppInviteComplete( int callbackID, boolean success );
	
	public native void nativeFacebookOnReadFriendsComplete( int callbackID, boolean success, String error, String body );
	public native void nativeFacebookOnSendInviteComplete( int callbackID, boolean success, String error, String body );
	public native void nativeFacebookOnFlushLeaderboardsComplete( int callbackID, boolean success );
	
	public native void nativeFacebookOnWriteAchievementsComplete( int callbackID, boolean success );
	public native void nativeFacebookOnOpenGraphPostComplete( int callbackID, boolean success );
}
