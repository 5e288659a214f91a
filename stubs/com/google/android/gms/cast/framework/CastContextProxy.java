/*
 * Stand-in for the Cast framework's ICastContext proxy (its name in the library is obfuscated; this
 * is the decompiled code's): the client side of the binder that CastContext holds as its delegate.
 */
package com.google.android.gms.cast.framework;

import android.os.IBinder;

import com.google.android.gms.internal.cast.BinderProxyBase;

public final class CastContextProxy extends BinderProxyBase implements CastContextService
{
    public CastContextProxy(IBinder remote)
    {
        super(remote, DESCRIPTOR);
    }
}
