// Stand-in for the Facebook SDK's share dialog.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class m extends FacebookDialogBase<Sharer.Result>
{
	public static final int REQUEST_CODE = 64207;

	public m( Activity activity )
	{
		super( activity, REQUEST_CODE );
	}

	/**
	 * Ignores the mode, which the SDK uses to pick the dialog.
	 */
	public void a( ShareContent content, p mode )
	{
		show( content );
	}

	@Override
	Sharer.Result readResult( Intent data )
	{
		return new Sharer.Result();
	}
}
