/*
 * Stand-in for the Cast library's media control channel to the receiver (its name in the library is
 * obfuscated; this is the decompiled code's): request ids, the trackers of queue requests and the
 * sequence number of the queue the receiver last reported. What goes to or comes from a receiver
 * belongs to a real Cast session, which this phone has not (its Cast device is the CastContext and
 * media3-cast players' stand-in), so nothing makes one and those calls are abstract.
 */
package com.google.android.gms.cast.internal;

public abstract class MediaChannel
{
    /** -1 while no sequence number is known. */
    public int sequenceNumber;
    public RequestTracker reorderTracker;
    public RequestTracker insertTracker;
    private long lastRequestId;

    public synchronized long nextRequestId()
    {
        return ++lastRequestId;
    }

    /** The id of the receiver's media session. */
    public abstract long getMediaSessionId() throws RequestException;

    public abstract void sendMessage(long requestId, String message);

    /** A QUEUE_UPDATE request: jump or move (mode, item id), reorder, repeat mode. */
    public abstract void queueOperation(RequestCallback callback, int mode, long itemId, int insertBefore, Integer repeatMode) throws RequestException;

    /** Asks the receiver for the queue items of these ids. */
    public abstract void fetchItems(RequestCallback callback, int[] itemIds) throws RequestException;
}
