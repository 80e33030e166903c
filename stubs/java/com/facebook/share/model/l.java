// Stand-in for the Facebook SDK's link share content builder.
package com.facebook.share.model;

import android.net.Uri;

public class l
{
	private final ShareContent content = new ShareContent();

	public l a( Uri contentUrl )
	{
		content.fields.putString( "contentUrl", contentUrl.toString() );
		return this;
	}

	public l b( Uri imageUrl )
	{
		content.fields.putString( "imageUrl", imageUrl.toString() );
		return this;
	}

	public l c( String description )
	{
		content.fields.putString( "contentDescription", description );
		return this;
	}

	public l d( String title )
	{
		content.fields.putString( "contentTitle", title );
		return this;
	}

	public ShareContent a()
	{
		return content;
	}
}
