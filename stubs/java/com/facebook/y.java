// Stand-in for the Facebook SDK's entry point: initialisation is immediate, as no server is reached.
package com.facebook;

import android.content.Context;

public final class y
{
	private static boolean initialized = false;

	public interface InitializeCallback
	{
		void onInitialized();
	}

	public static void a( Context context, InitializeCallback callback )
	{
		initialized = true;
		callback.onInitialized();
	}

	public static boolean a()
	{
		return initialized;
	}
}
