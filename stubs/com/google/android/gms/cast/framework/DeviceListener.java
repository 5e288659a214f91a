/*
 * Stand-in for the binder interface of a listener of a Cast device's connection (its name in the
 * library is obfuscated; this is the decompiled code's). Its calls go through DeviceListenerProxy by
 * transaction code.
 */
package com.google.android.gms.cast.framework;

public interface DeviceListener
{
}
