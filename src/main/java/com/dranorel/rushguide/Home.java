/*
 * Sets up crash reporting, analytics and two ad SDKs when created, shows a StartApp splash screen,
 * and waits for a tap on the single button, which starts MainActivity and closes this screen. The
 * StartAppAd field is built with this activity and receives its resume, pause and back-press
 * events, so the ad SDK follows the activity lifecycle.
 */
package com.dranorel.rushguide;

import io.fabric.sdk.android.Fabric;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.revmob.a_2;
import com.revmob.b_2;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class Home extends Activity
{
	Button startButton;
	private StartAppAd startAppAd = new StartAppAd(this);
	private a_2 revMobAd;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Fabric.with(this, new Crashlytics());

		StartAppSDK.init(this, getString(R.string.startapp), true);
		// The callback body given here is empty, so nothing runs when it is invoked; the returned
		// object is kept in revMobAd for the button handler below.
		revMobAd = a_2.a(this, new b_2()
		{
			@Override
			public void a()
			{
			}
		});

		FlurryAgent.init(this, getString(R.string.flurry));
		setContentView(R.layout.activity_home);
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.ASHEN_SKY).setAppName("Loading...").setLogo(R.mipmap.ic_launcher).setOrientation(SplashConfig.Orientation.PORTRAIT),
				new AdPreferences(), new SplashHideListener()
				{
					// The hide callback does nothing, so no work waits on the splash closing.
					@Override
					public void splashHidden()
					{
					}
				});

		startButton = (Button) findViewById(R.id.button);

		startButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				Intent i = new Intent(Home.this, MainActivity.class);
				Home.this.startActivity(i);
				// Finishing removes this screen from the back stack, so pressing back in
				// MainActivity does not come back here; revMobAd.a is still called afterwards with
				// this activity as its argument.
				Home.this.finish();	
				revMobAd.a(Home.this);
				
			}
		});

	}

	@Override
	public void onResume()
	{
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// The ad SDK sees the back press before super, which finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
