/*
 * Stand-in for the Parcelable.Creators of the Cast library's parcelable models, which R8 merged into
 * switch classes (the decompiled code names them CreatorFactory, WakeLockHolder and d_2; the kind
 * picks the model): each reads back what the model's writeToParcel wrote.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.cast.session.AdBreakStatus;
import app.cast.session.VastAdsRequest;
import app.cast.session.Vector3;
import app.cast.session.Vector3Range;
import app.cast.session.VideoInfo;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

/**
 * Rebuilds a model from its parcel: after the object header, each field with an id from 2 to 6 is
 * read into an array slot by id, with its type chosen by kind, and any other id is skipped. The
 * end is then checked and the model built from the slots. newArray picks its array type by the
 * same kind, and any kind other than 5, 9, 10 or 22 gives Vector3Range.
 */
public final class CreatorFactory implements Parcelable.Creator
{
    private final int kind;

    public CreatorFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        int end = validateObjectHeader(parcel);
        // Fields by id, as the model writes them; an id it does not know is skipped.
        Object[] fields = new Object[7];
        while(parcel.dataPosition() < end)
        {
            int header = readHeader(parcel);
            int id = getFieldId(header);
            if(id < 2 || id > 6)
            {
                skipUnknownField(parcel, header);
                continue;
            }
            switch(kind)
            {
                case 5:
                    fields[id] = id == 4 || id == 5 ? createString(parcel, header) : (Object) readLong(parcel, header);
                    break;
                case 9:
                    fields[id] = createString(parcel, header);
                    break;
                case 10:
                    fields[id] = readInt(parcel, header);
                    break;
                case 22:
                    fields[id] = readFloat(parcel, header);
                    break;
                default:
                    fields[id] = createParcelable(parcel, header, Vector3.CREATOR);
                    break;
            }
        }
        ensureAtEnd(parcel, end);
        switch(kind)
        {
            case 5:
                return new AdBreakStatus(longField(fields[2]), longField(fields[3]), (String) fields[4], (String) fields[5], longField(fields[6]));
            case 9:
                return new VastAdsRequest((String) fields[2], (String) fields[3]);
            case 10:
                return new VideoInfo(intField(fields[2]), intField(fields[3]), intField(fields[4]));
            case 22:
                return new Vector3(floatField(fields[2]), floatField(fields[3]), floatField(fields[4]));
            default:
                return new Vector3Range((Vector3) fields[2], (Vector3) fields[3]);
        }
    }

    @Override
    public Object[] newArray(int size)
    {
        switch(kind)
        {
            case 5:
                return new AdBreakStatus[size];
            case 9:
                return new VastAdsRequest[size];
            case 10:
                return new VideoInfo[size];
            case 22:
                return new Vector3[size];
            default:
                return new Vector3Range[size];
        }
    }

    /** A field that the parcel left out reads as 0. */
    private static long longField(Object value)
    {
        return value == null ? 0L : (Long) value;
    }

    private static int intField(Object value)
    {
        return value == null ? 0 : (Integer) value;
    }

    private static float floatField(Object value)
    {
        return value == null ? 0f : (Float) value;
    }
}
