// Stand-in for the Facebook SDK's error of a Graph request.
package com.facebook;

public class FacebookRequestError
{
	private final String message;

	FacebookRequestError( String inMessage )
	{
		message = inMessage;
	}

	public String getErrorMessage()
	{
		return message;
	}
}
