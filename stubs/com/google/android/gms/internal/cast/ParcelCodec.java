/*
 * Stand-in for the Cast library's internal parcel helper (its name is obfuscated; this is the
 * decompiled code's): a Parcelable written with a presence flag before it.
 */
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec
{
    private ParcelCodec()
    {
    }

    public static Parcelable decode(Parcel parcel, Parcelable.Creator<?> creator)
    {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void encode(Parcel parcel, Parcelable value)
    {
        if(value == null)
        {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
