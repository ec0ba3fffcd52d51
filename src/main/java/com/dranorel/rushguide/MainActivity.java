/*
 * Shows guide text in one TextView and lets a navigation drawer swap that text between several tip
 * pages, with two more drawer entries for sharing a store link and for opening the app's store
 * page. Page selections and the action-bar settings item both go through counters that decide when
 * a StartApp interstitial is shown. The drawer opens at startup and closes after any selection,
 * and an open drawer takes the back key before the activity can leave. The StartAppAd field
 * receives resume, pause and back-press events.
 */
package com.dranorel.rushguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
	TextView infoText;
	/**
	 * Built with this activity as its context when the object is constructed; it is only used to
	 * forward lifecycle and back-press events, while interstitials go through the static
	 * StartAppAd.showAd.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Counters shared by showAdAfterSelection and showAdFromOptions; they are plain instance
	 * fields with no saved state, so they start again at 1 and 0 whenever the activity is
	 * recreated.
	 */
	int actionCount = 1, eventCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// infoText is the only view whose content changes later; each page selection in
		// onNavigationItemSelected replaces its whole text.
		infoText = (TextView) findViewById(R.id.textviewin);
		// Same introduction as the nav_camera page, so the first screen matches what that drawer
		// entry shows; the leading newlines leave blank lines above the text.
		infoText.setText("\n\n\n\n\nThis a new unofficial guide for the game Despicable Me: Minion Rush. This app has put together a list of tips and secrets for the game. Some of the information provided are not going to be new to veteran fans of the game but these tips will surely improve a beginner's game style when playing the game. So check this out now and find your way to become the game's pro player while having alot of fun.");

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The toggle ties the drawer to the toolbar's navigation button; calling syncState after
		// registering it makes the icon match the drawer's current state.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		toggle.syncState();

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		// Opening the drawer at start puts the page list in front of the user right away, on top
		// of the introduction.
		drawer.openDrawer(GravityCompat.START);

	}

	@Override
	public void onBackPressed()
	{
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// An open drawer consumes the back press, so leaving takes a second press; only then does
		// the ad SDK get the event, before super finishes the activity.
		if (drawer.isDrawerOpen(GravityCompat.START))
		{
			drawer.closeDrawer(GravityCompat.START);

		}
		else
		{
			startAppAd.onBackPressed();
			super.onBackPressed();
		}

	}

	@Override
	// Override the onCreateOptionsMenu() method to inflate the menu; this
	// adds items to the action bar if it is present.
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings)
		{
			// This item opens no settings; it only routes into the ad logic, which always shows an
			// ad on this path.
			showAdFromOptions();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Each page branch replaces the text and then counts the selection toward the next ad; the
		// share and store branches leave the counters alone.
		if (id == R.id.nav_camera)
		{
			infoText.setText("\n\n\n\n\nThis a new unofficial guide for the game Despicable Me: Minion Rush. This app has put together a list of tips and secrets for the game. Some of the information provided are not going to be new to veteran fans of the game but these tips will surely improve a beginner's game style when playing the game. So check this out now and find your way to become the game's pro player while having alot of fun.");

			showAdAfterSelection();

		}
		else if (id == R.id.nav_gallery)
		{
			// Paragraphs are separated by blank lines inside one string, so a whole page is set
			// with a single setText call.
			infoText.setText("\n\n\n\n\nUnlock your first extra costume. From the main menu, go to \"Options\", then push the present box icon in the upper right. Enter Classic Minion, Firefighter Minion, and Baby Minion in that order to unlock the Baby Minion costume. This costume will give you a bonus to your multiplier. It's not the best extra costume, but hey, free is good, right? At the very least, it's better than the default Classic Minion, which has no special effects.\n\nDo something slightly despicable to earn 100 free tokens. If you connect your Facebook to Minion Rush, you'll earn 100 free tokens. You get to keep those tokens, even you should happen to accidentally go into your phone settings and through no fault of your own remove the game from your Facebook settings. Just saying. It's not like Gru would disapprove!\n\nDon't forget to claim your rewards. There are different types of goals to accomplish in Minion Rush. The typical set of three missions will earn you bananas, and it's pretty well impossible to avoid claiming those, but there are other goals, some connected with Game Center achievements, that will earn you tokens, and it's pretty easy to miss claiming those. To do so, from the main menu, choose \"Goals\", then click the icon on the top far right. Simply scroll down the list of achievements to find the rewards you can claim. This is a good source of extra tokens, initially.\n\nHoard your tokens. Notice in that last tip I said \"initially\". Because completing achievements earn you a fair chunk of tokens up-front, it's easy to lose sight of how rare and hard to come by they actually are in the game. Don't blow them on goofy things like buying bananas, using a boost at the beginning of your run, or revives. Instead, save them for extra costumes. Costumes are pretty expensive, so you'll have to choose where your priorities lie when buying one.\n\nChoose the right costume for the job. Worker Minion and Firefighter Minion are both somewhat reasonably priced at 600 tokens and offer up a banana bonus and multiplier bonus respectively. At the pricier end, for the more patient players, Ninja offers an even bigger multiplier bonus and Vampire makes your power-ups last considerably longer. Both are priced at a hefty 1200 tokens, so you won't be getting them anytime soon. Many of the costumes have effects that are only good in one location. This made their value questionable back when there were only two areas, and now that there are several, it's hard to recommend any of them.\n\nBoost your banana collecting power-ups first. So you've got a bunch of bananas and are looking at the power-up list in the shop wondering which one you should pick up first. It's best to prioritize the Banana Split and Banana Vacuum power-ups since having them helps you earn bananas more quickly, cutting down on the grind for the other stuff. Of course, it's worth putting a single point in every power-up before focusing on any one in particular, just to make sure you can clear missions and do mini-games.\n\nPlay a little cat and mouse game with the bosses to boost your score. While you're fighting any of the bosses found in Minion Rush, you might notice a couple of things. First, it's pretty easy to avoid their attacks. Second, your score continues climbing even while you're in a boss battle. The boss battles are actually easier to survive in than the regular stages, so if you're purely going for score, it's best to just toy with the bosses without killing them for as long as you possibly can. You won't earn bananas this way, though, so be aware of that.\n\nYou can collect more bananas in the Fluffy Unicorn mini-game by playing a little worse. Yes, continuing in the theme of tips that involve holding back the ferocious tiger within, here's one for the tilt-based Unicorn mini-game. If you collect bananas the whole way up, you'll simply shoot quickly to the top and you'll be returned to the main game. If you avoid touching bananas for a brief moment, the unicorn will start to descend. If you move to collect some bananas at this point, you'll start climbing again. Basically, you want to play it so that you aren't simply surging to the top in one blast, but rather making a series of boosts so that you can collect more of the widely spread-out bananas.\n\nHave your personal goal in mind. Decide from the outset whether you want to play for bananas, score, daily bapples, or clearing missions, because these goals are sometimes at odds with each other. For example, if you're going for score, you'll want to prioritize knocking over other minions rather than collecting bananas. Runners are games of reflex, so being indecisive is a quick way to your doom.");

			showAdAfterSelection();

		}
		else if (id == R.id.nav_slideshow)
		{
			// Like the other pages, this text is a constant, and switching pages discards whatever
			// was shown before.
			infoText.setText("\n\n\n\n\nMany of the other usual runner strategies apply. Minion Rush follows the template of lane-based runners pretty faithfully, so any tricks you may have learned in other games will work well here. Don't forget you can switch lanes in mid-air, even though that makes no sense at all. Keep your eyes on what's coming to avoid any nasty surprises. Grab any power-ups that appear, even if you have to forfeit some bananas to do so, as the bonuses are always worth it as long as you don't kill yourself going for them. Try to hang near the middle lane if all else is equal. It's easier to switch one lane in either direction to avoid an obstacle than to try to move from one side to the other.");

			showAdAfterSelection();

		}
		else if (id == R.id.nav_manage)
		{
			infoText.setText("\n\n\n\n\nA good way to increase the multiplier is to hit other minions. When you see minions ahead bump into them by moving on the nearest lane to the minions. This is better than collecting all the bananas, remember that.\n\nIn the fight against VECTOR, you can fire back at him the shielded units that he trows. You have to dodge the other ones though so be careful. By tapping on the objects they will explode and hit him back. You will immediately destroy his ship this way.\n\nCollect as many bananas as you can because you can use them to upgrade your minion. Go to the shop and constantly upgrade. Our tips is to start by upgrading the Minion Shield at the beginning because it can help you get over collisions.\n\nAnother tip from us is to try and look at the track in front of the minion rather than looking directly in front of the minion. By keeping an eye on what’s about to come in front of you, you will be able to react faster especially in difficult and tight situations.\n\nYou should also focus on completing the goals. The more goals you finish the more tokens you receive and it’s not that hard either. Completing goals will open a whole bunch of other goodies to explore.\n\nIn difficult situation when you jump you have close obstacles just in front of you. Don’t forget that you can change the lane while you are in the air, take advantage of this.\n\nIf you manage to unlock the Fluffy Unicorn from the shop, then focus on grabbing it each time you see it in the game. This will give the opportunity to earn a lot of bananas. Steer the Unicorn using the tilt controls.\n\nTake advantage of Facebook. By connecting with Facebook you will receive 50 tokens.");

			showAdAfterSelection();

		}
		else if (id == R.id.nav_share)
		{

			// Builds a plain-text share whose body is the store web link for this package; the
			// chooser lets the user pick the target app each time instead of using a saved
			// default.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download an awesome app");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

			startActivity(Intent.createChooser(sharingIntent, "Share via"));

		}
		else if (id == R.id.nav_send)
		{
			// The market scheme targets an installed store app; NO_HISTORY keeps the store screen
			// out of the history once the user leaves it, and MULTIPLE_TASK with NEW_DOCUMENT
			// opens it as a separate task.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try
			{
				startActivity(goToMarket);
			}
			catch (ActivityNotFoundException e)
			{
				// No market app installed: open the store page in a browser instead
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}

		}

		// Every branch reaches this point, including share, store and unknown ids, so the drawer
		// always closes; returning true marks the item as the selected one.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Forwarded after super, as in Home, so the ad SDK tracks this activity's visibility.
		startAppAd.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Pause is forwarded after super as well, pairing with the resume forward above.
		startAppAd.onPause();
	}

	/**
	 * Each call advances both counters and shows an interstitial only when eventCount becomes
	 * even; either inner branch makes the same showAd call.
	 */
	void showAdAfterSelection()
	{
		actionCount += 1;
		eventCount += 1;

		// Starting from 1 and 0, the first page selection gives eventCount 1 and no ad, the second
		// gives 2 and an ad, and the third gives 3 and none, so an ad appears on every second page
		// selection.
		if (eventCount % 2 == 0)
		{
			if (actionCount % 3 == 0)
				StartAppAd.showAd(MainActivity.this);
			else
				StartAppAd.showAd(MainActivity.this);
		}

	}

	/**
	 * Used only by the action-bar settings item; it shares the counters with the page-selection
	 * path.
	 */
	void showAdFromOptions()
	{
		actionCount += 1;
		// Forcing eventCount to 2 makes the even test pass every time, so this path always shows
		// an ad; it also resets the page rhythm, so the next page selection makes eventCount 3 and
		// shows nothing, and the one after makes 4 and shows one.
		eventCount = 2;

		if (eventCount % 2 == 0)
		{
			if (actionCount % 3 == 0)
				StartAppAd.showAd(MainActivity.this);
			else
				StartAppAd.showAd(MainActivity.this);
		}

	}
}
