/*
 * Stand-in for the proxy of a DeviceListener in another process (its name in the library is
 * obfuscated; this is the decompiled code's): 2 is onConnectionSuspended(reason), 3 a failure or
 * disconnection with its Status. Only a real Cast device's listeners are such proxies, so nothing
 * makes one and it is abstract.
 */
package com.google.android.gms.cast.framework;

import android.os.IBinder;

import com.google.android.gms.internal.cast.BinderProxyBase;

public abstract class DeviceListenerProxy extends BinderProxyBase implements DeviceListener
{
    protected DeviceListenerProxy(IBinder remote, String descriptor)
    {
        super(remote, descriptor);
    }
}
