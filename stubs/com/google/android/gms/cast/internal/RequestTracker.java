/*
 * Stand-in for the Cast library's tracker of one kind of request to the receiver (its name in the
 * library is obfuscated): it keeps the request last sent, so that the receiver's reply finds its
 * callback. Replies come only from a real Cast session, which this phone has not, so nothing makes
 * one and it is abstract.
 */
package com.google.android.gms.cast.internal;

public abstract class RequestTracker
{
    public abstract void track(long requestId, RequestCallback callback);
}
