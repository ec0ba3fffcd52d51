// Stand-in for the StartApp ad SDK's splash callback: no package is served for it.
package com.startapp.android.publish.splash;

public interface SplashHideListener
{
	void splashHidden();
}
