/*
 * Checks the launch screen under Robolectric: each test builds a fresh Home through its full
 * start-up, triggers it, and then checks the ad calls in the captured log and the activity Home
 * starts or whether it finishes. Ad calls are counted by `logged`, which `MainActivityTest` also
 * uses.
 */
package com.dranorel.rushguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	/** How many times the stand-ins logged this message under this tag. */
	static int logged(String tag, String message)
	{
		int count = 0;
		// Only an exact match on message text counts, so a tag with no entries gives 0.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(message))
				count++;
		return count;
	}

	@Test
	public void openingShowsSplashAndStartButton()
	{
		// `setup()` takes the activity through create, start and resume, so anything shown during
		// start-up, such as the splash ad, is already logged.
		Home home = Robolectric.buildActivity(Home.class).setup().get();

		assertEquals(1, logged("StartApp", "splash ad"));
		assertEquals("Start", ((Button) home.findViewById(R.id.button)).getText().toString());
	}

	@Test
	public void startOpensGuideFinishesHomeAndShowsFullscreenAd()
	{
		Home home = Robolectric.buildActivity(Home.class).setup().get();

		home.findViewById(R.id.button).performClick();

		// The click's intent is compared only by target class; extras are not checked.
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
		assertEquals(1, logged("RevMob", "fullscreen ad"));
	}

	@Test
	public void backShowsExitAdAndFinishes()
	{
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// Zero before the press shows that the exit ad comes from the back press and not from
		// start-up.
		assertEquals(0, logged("StartApp", "exit ad"));

		home.onBackPressed();

		assertEquals(1, logged("StartApp", "exit ad"));
		assertTrue(home.isFinishing());
	}
}
