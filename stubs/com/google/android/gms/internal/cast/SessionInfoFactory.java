/*
 * Stand-in for the Cast library's factory of the SessionInfo that the Cast API client sends with its
 * calls (its name in the library is obfuscated; the app's R8 named it x0, its method i).
 */
package com.google.android.gms.internal.cast;

public final class x0_2
{
    private x0_2()
    {
    }

    public static SessionInfo i()
    {
        return new SessionInfo();
    }
}
