// Stand-in for the Facebook SDK's shared photo builder.
package com.facebook.share.model;

import android.graphics.Bitmap;

public class v
{
	private final SharePhoto photo = new SharePhoto();

	public v a( Bitmap bitmap )
	{
		photo.bitmap = bitmap;
		return this;
	}

	public SharePhoto c()
	{
		return photo;
	}
}
