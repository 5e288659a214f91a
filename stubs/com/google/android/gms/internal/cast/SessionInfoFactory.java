/*
 * Stand-in for the Cast library's factory of the SessionInfo that the Cast API client sends with its
 * calls (its name in the library is obfuscated).
 */
package com.google.android.gms.internal.cast;

public final class SessionInfoFactory
{
    private SessionInfoFactory()
    {
    }

    public static SessionInfo create()
    {
        return new SessionInfo();
    }
}
