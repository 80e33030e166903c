// Stand-in for the Facebook SDK's shared photo.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto
{
	Bitmap bitmap;
}
