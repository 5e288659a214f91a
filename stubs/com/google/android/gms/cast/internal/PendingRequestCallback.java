/*
 * Stand-in for the Cast library's callback that a media channel tracks for a sent request (R8 merged
 * several; the kind picks one; its name in the library is obfuscated, this is the decompiled
 * code's). It would hand the receiver's reply to the request's own callback; the copies only create
 * it and give it to a tracker, so it keeps nothing.
 */
package com.google.android.gms.cast.internal;

public final class PendingRequestCallback implements RequestCallback
{
    public PendingRequestCallback(MediaChannel channel, RequestCallback callback, int kind)
    {
    }
}
