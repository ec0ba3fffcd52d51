// Stand-in for the RevMob ad SDK's session, under the SDK's own names: no package is served for it.
// The fullscreen ad it would show is logged under the tag "RevMob" instead; nothing is fetched or drawn.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class a_2
{
	/** Starts the ad session and tells the listener. */
	public static a_2 a(Activity activity, b_2 listener)
	{
		listener.a();
		return new a_2();
	}

	/** Shows a fullscreen ad. */
	public void a(Activity activity)
	{
		Log.i("RevMob", "fullscreen ad");
	}
}
