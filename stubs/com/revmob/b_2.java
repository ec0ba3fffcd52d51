// Stand-in for the RevMob ad SDK's session listener, under the SDK's own name: no package is served for it.
package com.revmob;

public interface b_2
{
	/** Called once the ad session has started. */
	void a();
}
