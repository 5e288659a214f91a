/*
 * Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play
 * services): the base of the library's parcelable models, which write themselves with
 * SafeParcelWriter.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable
{
    @Override
    public final int describeContents()
    {
        return 0;
    }
}
