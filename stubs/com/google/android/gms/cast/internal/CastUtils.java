/*
 * Stand-in for com.google.android.gms.cast.internal.CastUtils (Google Cast): the library's small
 * helpers (its member names are obfuscated; these are the decompiled code's).
 */
package com.google.android.gms.cast.internal;

import java.util.Collection;
import java.util.Objects;
import java.util.Random;

public final class CastUtils
{
    public static final Random RANDOM = new Random();

    private CastUtils()
    {
    }

    /** Equality that takes two nulls as equal. */
    public static boolean equal(Object a, Object b)
    {
        return Objects.equals(a, b);
    }

    public static int[] toIntArray(Collection<Integer> values)
    {
        int[] array = new int[values.size()];
        int i = 0;
        for(Integer value : values)
        {
            array[i++] = value;
        }
        return array;
    }
}
