/*
 * Stand-in for the parcelable that the Cast API client sends with its calls to the device
 * controller (its name in the library is obfuscated; the decompiled code calls it SessionInfo and
 * RequestOptions). What it carries is not known; here it is an empty safe parcelable.
 */
package com.google.android.gms.internal.cast;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionInfo extends AbstractSafeParcelable
{
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
