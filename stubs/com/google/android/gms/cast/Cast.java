/*
 * Stand-in for com.google.android.gms.cast.Cast (Google Cast): the Cast API's listener types.
 */
package com.google.android.gms.cast;

public final class Cast
{
    private Cast()
    {
    }

    /** Hears what happens to the receiver application of a Cast API client. */
    public abstract static class Listener
    {
        public abstract void onApplicationDisconnected(int statusCode);
    }

    /** Takes the messages that a receiver sends on one namespace. */
    public interface MessageReceivedCallback
    {
    }
}
