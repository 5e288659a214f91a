/*
 * Stand-in for com.google.android.gms.cast.framework.CastContext (Google Cast, not served on Maven
 * Central): the Cast framework's context. Only its type is needed so far: no Cast context is started
 * on this phone yet, so the media3-cast players find none and play locally.
 */
package com.google.android.gms.cast.framework;

public class CastContext
{
    private CastContext()
    {
    }
}
