/*
 * Stand-in for com.google.android.gms.common.internal.Preconditions (play-services-basement): the
 * checks that the Cast framework's code makes.
 */
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions
{
    private Preconditions()
    {
    }

    public static void checkMainThread()
    {
        if(Looper.getMainLooper() != Looper.myLooper())
        {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void checkState(boolean expression, Object errorMessage)
    {
        if(!expression)
        {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference)
    {
        if(reference == null)
        {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage)
    {
        if(reference == null)
        {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
