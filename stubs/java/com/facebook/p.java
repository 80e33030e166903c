// Stand-in for the Facebook SDK's callback manager factory.
package com.facebook;

public final class p
{
	public static o a()
	{
		return new o();
	}
}
