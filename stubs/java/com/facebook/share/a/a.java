// Stand-in for the Facebook SDK's app invite dialog.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareContent;

public class a extends FacebookDialogBase<a.Result>
{
	public static final int REQUEST_CODE = 64208;

	public static final class Result
	{
	}

	public a( Activity activity )
	{
		super( activity, REQUEST_CODE );
	}

	public static boolean e()
	{
		// Always true here; the SDK checks whether the device can show it.
		return true;
	}

	public static void a( Activity activity, ShareContent content )
	{
		new a( activity ).show( content );
	}

	@Override
	Result readResult( Intent data )
	{
		return new Result();
	}
}
