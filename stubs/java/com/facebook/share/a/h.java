// Stand-in for the Facebook SDK's game request dialog: the answer carries the request's id and its recipients.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.share.model.GameRequestContent;

import java.util.Arrays;
import java.util.List;

public class h extends FacebookDialogBase<h.Result>
{
	public static final int REQUEST_CODE = 64209;

	public static final class Result
	{
		private final String requestId;
		private final List<String> recipients;

		Result( String inRequestId, List<String> inRecipients )
		{
			requestId = inRequestId;
			recipients = inRecipients;
		}

		public String getRequestId()
		{
			return requestId;
		}

		public List<String> getRequestRecipients()
		{
			return recipients;
		}
	}

	public h( Activity activity )
	{
		super( activity, REQUEST_CODE );
	}

	public void a( GameRequestContent content )
	{
		show( content );
	}

	@Override
	Result readResult( Intent data )
	{
		return new Result( data.getStringExtra( "request" ), Arrays.asList( TextUtils.split( data.getStringExtra( "to" ), "," ) ) );
	}
}
