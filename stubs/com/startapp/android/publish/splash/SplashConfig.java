// Stand-in for the StartApp ad SDK's splash settings: no package is served for it, and the
// settings are taken and not used.
package com.startapp.android.publish.splash;

public class SplashConfig
{
	public enum Theme
	{
		ASHEN_SKY
	}

	public enum Orientation
	{
		PORTRAIT
	}

	public SplashConfig setTheme(Theme theme)
	{
		return this;
	}

	public SplashConfig setAppName(String appName)
	{
		return this;
	}

	public SplashConfig setLogo(int logo)
	{
		return this;
	}

	public SplashConfig setOrientation(Orientation orientation)
	{
		return this;
	}
}
