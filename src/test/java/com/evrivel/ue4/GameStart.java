/*
 * Builds GameActivity once under Robolectric, prints whether its helper reports Facebook as set
 * up, then destroys it. Unlike the other tests, it asserts nothing and only prints.
 */
package com.evrivel.ue4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game activity in Robolectric: mvn -B test -Dtest=GameStart
 */
@RunWith( RobolectricTestRunner.class )
public class GameStart
{
	@Test
	public void start()
	{
		ActivityController<GameActivity> controller = Robolectric.buildActivity( GameActivity.class ).setup();
		System.out.println( "Facebook set up: " + controller.get().facebookHelper.IsFacebookSetup() );
		// Destroying also runs the helper's onDestroy through GameActivity.onDestroy.
		controller.destroy();
	}
}
