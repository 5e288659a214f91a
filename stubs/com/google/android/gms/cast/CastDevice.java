/*
 * Stand-in for com.google.android.gms.cast.CastDevice (Google Cast): a receiver device as the Cast
 * API clients know it. The phone's Cast device is the CastContext stand-in's, which names none, so
 * nothing makes one and it is abstract.
 */
package com.google.android.gms.cast;

public abstract class CastDevice
{
}
