// Stand-in for the Fabric SDK (crash reporting host): no package is served for it, and it sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric
{
	public static void with(Context context, Object... kits)
	{
	}
}
