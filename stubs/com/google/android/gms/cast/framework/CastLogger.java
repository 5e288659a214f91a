/*
 * Stand-in for the Cast framework class whose logger the Cast copies use when a call to a device
 * listener fails (its name in the library is obfuscated; this is the decompiled code's).
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.internal.Logger;

public final class CastLogger
{
    public static final Logger LOGGER = new Logger("CastLogger");

    private CastLogger()
    {
    }
}
