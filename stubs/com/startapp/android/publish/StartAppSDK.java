// Stand-in for the StartApp ad SDK's set-up call: no package is served for it, and it reaches no network.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK
{
	public static void init(Activity activity, String appId, boolean returnAds)
	{
	}
}
