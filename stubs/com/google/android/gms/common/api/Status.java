/*
 * Stand-in for com.google.android.gms.common.api.Status (Play services): an API call's status code
 * and message (0 is success). The resolution intent and connection result that a Status may carry are
 * not kept: the Cast copies pass none.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status
{
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult)
    {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public String getStatusMessage()
    {
        return statusMessage;
    }
}
