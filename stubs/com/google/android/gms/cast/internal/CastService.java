/*
 * Stand-in for the proxy of the Cast device controller service (its name in the library is
 * obfuscated; this is the decompiled code's): the calls go by transaction code. Only a connected
 * CastChannel hands one out, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast.internal;

import android.os.IBinder;

import com.google.android.gms.internal.cast.BinderProxyBase;

public abstract class CastService extends BinderProxyBase
{
    protected CastService(IBinder remote, String descriptor)
    {
        super(remote, descriptor);
    }
}
