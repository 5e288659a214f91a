/*
 * Stand-in for com.google.android.gms.common.api.Status (Play services): an API call's status code
 * and message (0 is success). The resolution intent and connection result that a Status may carry are
 * not kept: the Cast copies pass none. It goes through a binder as a safe parcelable (1 the code, 2 the
 * message).
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Status extends AbstractSafeParcelable
{
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent)
    {
        this(statusCode, statusMessage, pendingIntent, null);
    }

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

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Only the code and message are written; the library's Status also writes its resolution
        // intent and connection result.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
