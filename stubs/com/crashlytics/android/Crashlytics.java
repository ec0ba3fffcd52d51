// Stand-in for the Crashlytics kit of the Fabric SDK: no package is served for it, and it reports nothing.
package com.crashlytics.android;

public class Crashlytics
{
}
