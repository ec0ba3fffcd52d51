// Stand-in for the StartApp ad SDK's ads: no package is served for it. Each ad it would show is
// logged under the tag "StartApp" instead; nothing is fetched or drawn.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class StartAppAd
{
	static final String TAG = "StartApp";

	public StartAppAd(Context context)
	{
	}

	public static void showAd(Context context)
	{
		Log.i(TAG, "interstitial ad");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config, AdPreferences preferences, SplashHideListener listener)
	{
		Log.i(TAG, "splash ad");
		// Hidden at once here; StartApp calls this when its splash closes.
		listener.splashHidden();
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}

	public void onBackPressed()
	{
		Log.i(TAG, "exit ad");
	}
}
