// Stand-in for the StartApp ad SDK's ad preferences: no package is served for it.
package com.startapp.android.publish.model;

public class AdPreferences
{
}
