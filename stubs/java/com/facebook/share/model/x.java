// Stand-in for the Facebook SDK's photo share content builder.
package com.facebook.share.model;

public class x
{
	private final SharePhotoContent content = new SharePhotoContent();

	public x a( SharePhoto photo )
	{
		content.fields.putParcelable( "photo", photo.bitmap );
		return this;
	}

	public SharePhotoContent a()
	{
		return content;
	}
}
