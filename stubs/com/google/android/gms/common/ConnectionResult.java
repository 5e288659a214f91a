/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Play services): the outcome of a
 * connection to Play services, which a Status may carry and a failed connection reports, such as 4
 * (sign-in required). Nothing here reads one, so it keeps nothing.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult
{
    /**
     * The library's ConnectionResult keeps these for getErrorCode, getResolution and
     * getErrorMessage; this one drops them.
     */
    public ConnectionResult(int statusCode, PendingIntent resolution, String message)
    {
    }
}
