/*
 * Stand-in for an internal part of the Cast framework that getSharedInstance(Context, Executor)
 * (inlined by the app) builds first and hands to the route component and the context (its name in
 * the library is obfuscated, this is the decompiled code's, and its work there is not known): here it
 * keeps nothing.
 */
package com.google.android.gms.internal.cast;

import android.content.Context;

public final class SessionContext
{
    public SessionContext(Context context)
    {
    }
}
