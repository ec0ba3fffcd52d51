// Stand-in for the Flurry analytics SDK: no package is served for it, and it sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent
{
	public static void init(Context context, String apiKey)
	{
	}
}
