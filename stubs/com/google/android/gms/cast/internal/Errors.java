/*
 * Stand-in for the error that the Cast copies throw where R8 left a loop over elements of a type
 * that nothing implements (the decompiled code's name).
 */
package com.google.android.gms.cast.internal;

import java.util.Iterator;

public final class Errors
{
    private Errors()
    {
    }

    public static IllegalStateException unexpectedElement(Iterator<?> iterator)
    {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
