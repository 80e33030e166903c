// Stand-in for the Facebook SDK's share content: the fields that its dialog shows.
package com.facebook.share.model;

import android.os.Bundle;

public class ShareContent
{
	public final Bundle fields = new Bundle();
}
