/*
 * Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader (Play services):
 * reads what SafeParcelWriter wrote, field by field; a malformed parcel fails with its
 * ParseException (app.parcel.ParcelException in this tree).
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelException;

public final class SafeParcelReader
{
    private SafeParcelReader()
    {
    }

    public static int readHeader(Parcel parcel)
    {
        return parcel.readInt();
    }

    public static int getFieldId(int header)
    {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header)
    {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header; returns where the object ends. */
    public static int validateObjectHeader(Parcel parcel)
    {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if(getFieldId(header) != 20293)
        {
            throw new ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if(end < start || end > parcel.dataSize())
        {
            throw new ParcelException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end)
    {
        if(parcel.dataPosition() != end)
        {
            throw new ParcelException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header)
    {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header)
    {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header)
    {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static String createString(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if(size == 0)
        {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if(size == 0)
        {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    private static void checkSize(Parcel parcel, int header, int expected)
    {
        int size = readSize(parcel, header);
        if(size != expected)
        {
            throw new ParcelException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
