/*
 * Stand-in for the Cast library's tracker of one kind of request to the receiver (its name in the
 * library is obfuscated): it keeps the id of the request last sent and its callback.
 */
package com.google.android.gms.cast.internal;

public final class RequestTracker
{
    private long requestId = -1;
    private RequestCallback callback;

    public synchronized void track(long requestId, RequestCallback callback)
    {
        this.requestId = requestId;
        this.callback = callback;
    }
}
