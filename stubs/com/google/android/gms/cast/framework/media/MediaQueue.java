/*
 * Stand-in for com.google.android.gms.cast.framework.media.MediaQueue (Google Cast): the receiver's
 * queue as the app sees it, fetched in pieces; the Cast copies in cast.queue inline its workings, so
 * its state is public here under the decompiled code's names (the library's are obfuscated). A queue
 * belongs to a real Cast session's RemoteMediaClient, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;

public abstract class MediaQueue
{
    public RemoteMediaClient session;
    public Logger log;
    public Handler handler;
    /** Ids of items that the item cache evicted. */
    public ArrayList<Integer> evictedIds;
    /** Ids whose items are still to be fetched. */
    public ArrayDeque<Integer> pendingIds;
    /** Fetches the pending ids' items (cast.queue.QueueFetchTimer, kind 1). */
    public Runnable fetchTimer;
    public long delayMs;
    public BasePendingResult itemsResult;
    public BasePendingResult idsResult;
}
