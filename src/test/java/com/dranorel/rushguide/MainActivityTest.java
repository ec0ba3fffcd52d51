/*
 * Drives the guide screen as a user reaching it from Home would. Setup clicks Home's Start button
 * and launches `MainActivity` with the intent Home started. Tests then select drawer or toolbar
 * menu items and check the shown text, the drawer state, the started intents and the ad log
 * counts. Interstitials are counted through `HomeTest.logged`, with one log entry per ad shown.
 * The drawer only moves when the window is drawn, so a test that checks the drawer has closed must
 * call `settleDrawer` first.
 */
package com.dranorel.rushguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * The scheme is left off so the share test can prefix https and the browser test http.
	 */
	static final String STORE = "play.google.com/store/apps/details?id=com.dranorel.rushguide";

	/**
	 * Set again before every test by `openFromHome`.
	 */
	MainActivity guide;
	DrawerLayout drawer;

	/** Opens the guide as Home's Start button does. */
	@Before
	public void openFromHome()
	{
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.button).performClick();
		// Starting from Home's own intent gives the guide whatever extras Home put on it.
		guide = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		drawer = (DrawerLayout) guide.findViewById(R.id.drawer_layout);
	}

	/**
	 * With flags 0, the item's selection reaches the navigation listener as a tap would.
	 */
	void pick(int id)
	{
		((NavigationView) guide.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
	}

	String text()
	{
		return ((TextView) guide.findViewById(R.id.textviewin)).getText().toString();
	}

	static int interstitials()
	{
		return HomeTest.logged("StartApp", "interstitial ad");
	}

	/** The drawer slides in computeScroll, which only drawing calls. */
	void settleDrawer()
	{
		View decor = guide.getWindow().getDecorView();
		// The bitmap takes the decor view's size, which `setup()` has already laid out. A zero
		// size would make `createBitmap` throw.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		// 40 rounds of 50 ms give two seconds of clock time, and each round draws once so the
		// slide can advance.
		for (int i = 0; i < 40; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			decor.draw(canvas);
		}
	}

	@Test
	public void opensWithIntroductionAndDrawerOpen()
	{
		// Every content text starts with five newlines, so only the prefix is checked.
		assertTrue(text().startsWith("\n\n\n\n\nThis a new unofficial guide"));
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void contentPicksShowTextCloseDrawerAndShowAdEverySecondPick()
	{
		// This is the first pick, so no interstitial appears yet.
		pick(R.id.nav_gallery);
		settleDrawer();
		assertTrue(text().startsWith("\n\n\n\n\nUnlock your first extra costume"));
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertEquals(0, interstitials());

		// On the second pick the first interstitial appears; the third pick shows none and the
		// fourth shows the second, giving counts 0, 1, 1, 2.
		pick(R.id.nav_slideshow);
		assertTrue(text().startsWith("\n\n\n\n\nMany of the other usual runner strategies"));
		assertEquals(1, interstitials());

		pick(R.id.nav_manage);
		assertTrue(text().startsWith("\n\n\n\n\nA good way to increase the multiplier"));
		assertEquals(1, interstitials());

		pick(R.id.nav_camera);
		assertTrue(text().startsWith("\n\n\n\n\nThis a new unofficial guide"));
		assertEquals(2, interstitials());
	}

	@Test
	public void shareOffersStoreAddressThroughChooser()
	{
		pick(R.id.nav_share);

		// The started intent is the chooser; the actual send intent sits inside it as
		// `EXTRA_INTENT`.
		Intent chooser = shadowOf(guide).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sharing.getAction());
		assertEquals("text/plain", sharing.getType());
		assertEquals("Download an awesome app", sharing.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://" + STORE, sharing.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensMarketPageInItsOwnTask()
	{
		pick(R.id.nav_send);

		Intent market = shadowOf(guide).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.dranorel.rushguide"), market.getData());
		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
		// Masking checks that all three flags are set while allowing any others.
		assertEquals(flags, market.getFlags() & flags);
	}

	@Test
	public void rateFallsBackToBrowserWithoutMarketApp()
	{
		// Only this http store page gets a handler.
		Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		handler.activityInfo.packageName = "browser";
		handler.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, handler);
		// With activity checking on, starting the market intent fails because nothing resolves it,
		// so the guide has to fall back to the browser intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		pick(R.id.nav_send);

		// Only the data address is compared, not the flags.
		assertEquals(browser.getData(), shadowOf(guide).getNextStartedActivity().getData());
	}

	@Test
	public void settingsShowsAdAndResetsPacing()
	{
		((Toolbar) guide.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
		// Settings shows an interstitial at once, without waiting for a second pick.
		assertEquals(1, interstitials());

		pick(R.id.nav_gallery);
		// The first pick after settings shows no ad and the second does, so settings restarts the
		// every-second-pick count.
		assertEquals(1, interstitials());
		pick(R.id.nav_slideshow);
		assertEquals(2, interstitials());
	}

	@Test
	public void backClosesOpenDrawerThenLeaves()
	{
		// The drawer starts open, so the first back press only closes it; the activity keeps
		// running and no exit ad is shown.
		guide.onBackPressed();
		settleDrawer();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(guide.isFinishing());
		assertEquals(0, HomeTest.logged("StartApp", "exit ad"));

		// With the drawer closed, back shows the exit ad and finishes.
		guide.onBackPressed();
		assertTrue(guide.isFinishing());
		assertEquals(1, HomeTest.logged("StartApp", "exit ad"));
	}
}
