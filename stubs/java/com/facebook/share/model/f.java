// Stand-in for the Facebook SDK's game request content builder.
package com.facebook.share.model;

public class f
{
	private final GameRequestContent content = new GameRequestContent();

	public f a( String message )
	{
		content.fields.putString( "message", message );
		return this;
	}

	public f b( String to )
	{
		content.fields.putString( "to", to );
		return this;
	}

	public GameRequestContent a()
	{
		return content;
	}
}
