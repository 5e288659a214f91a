/*
 * Stand-in for the Cast library's callback that a media channel tracks for a sent request (R8 merged
 * several; the kind picks one; its name in the library is obfuscated, this is the decompiled
 * code's): it holds the channel and the request's own callback.
 */
package com.google.android.gms.cast.internal;

public final class PendingRequestCallback implements RequestCallback
{
    public final MediaChannel channel;
    public final RequestCallback callback;
    public final int kind;

    public PendingRequestCallback(MediaChannel channel, RequestCallback callback, int kind)
    {
        this.channel = channel;
        this.callback = callback;
        this.kind = kind;
    }
}
