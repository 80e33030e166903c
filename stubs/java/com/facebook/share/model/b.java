// Stand-in for the Facebook SDK's app invite content builder.
package com.facebook.share.model;

public class b
{
	private final ShareContent content = new ShareContent();

	public b a( String appLinkUrl )
	{
		content.fields.putString( "applinkUrl", appLinkUrl );
		return this;
	}

	public b b( String previewImageUrl )
	{
		content.fields.putString( "previewImageUrl", previewImageUrl );
		return this;
	}

	public ShareContent a()
	{
		return content;
	}
}
