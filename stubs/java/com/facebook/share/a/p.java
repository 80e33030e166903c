// Stand-in for the Facebook SDK's share dialog mode.
package com.facebook.share.a;

public enum p
{
	AUTOMATIC
}
