/*
 * Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (Play services): whether the
 * Play services app is installed in at least a given version: 0 (success), 1 (missing) or 2 (update
 * required). Its shared instance is private there; the copies read it directly.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight
{
    public static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion)
    {
        try
        {
            // Unlike the library, a disabled Play services app still passes here.
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minApkVersion ? 0 : 2;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return 1;
        }
    }
}
