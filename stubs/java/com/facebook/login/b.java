// Stand-in for the Facebook SDK's default audience of posts.
package com.facebook.login;

public enum b
{
	ONLY_ME,
	FRIENDS,
	EVERYONE
}
