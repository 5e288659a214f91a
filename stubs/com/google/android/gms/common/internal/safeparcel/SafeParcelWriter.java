/*
 * Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services):
 * writes a parcelable as an object header and fields, each field after a header of its id and size
 * (a size of 0xFFFF or more goes in its own int). The header writers that the library keeps private
 * are public here: the Cast copies inline them.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter
{
    private SafeParcelWriter()
    {
    }

    /** Starts the object (or a variable-size field) with this id; returns where its data starts. */
    public static int beginObjectHeader(Parcel parcel, int id)
    {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what was written since beginObjectHeader into its header. */
    public static void finishObjectHeader(Parcel parcel, int start)
    {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** The header of a field of a fixed size; its value follows. */
    public static void writeFieldHeader(Parcel parcel, int id, int size)
    {
        if(size >= 0xFFFF)
        {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(size << 16 | id);
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value)
    {
        // A null string is always left out here; the library's writeString takes a flag that can
        // write an empty field for it instead.
        if(value == null)
        {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** A parcelable field; a null one is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags)
    {
        if(value == null)
        {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }
}
