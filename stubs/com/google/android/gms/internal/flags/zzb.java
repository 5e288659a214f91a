/*
 * Stand-in for Play services' flags binder base (com.google.android.gms.internal.flags.zzb), the
 * superclass of IFlagProvider.Stub: a Binder that is its own interface.
 */
package com.google.android.gms.internal.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface
{
    @Override
    public IBinder asBinder()
    {
        return this;
    }
}
