// Stand-in for the Facebook SDK's dialog base: the screen shows the content's fields and answers through the activity's result.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.o;
import com.facebook.share.model.ShareContent;

public abstract class FacebookDialogBase<R>
{
	private final Activity activity;
	private final int requestCode;

	FacebookDialogBase( Activity inActivity, int inRequestCode )
	{
		activity = inActivity;
		requestCode = inRequestCode;
	}

	public void a( o callbackManager, FacebookCallback<R> callback )
	{
		callbackManager.registerCallback( requestCode, callback, this::readResult );
	}

	abstract R readResult( Intent data );

	void show( ShareContent content )
	{
		activity.startActivityForResult( new Intent().putExtras( content.fields ), requestCode );
	}
}
