/*
 * Stand-in for com.google.android.gms.cast.framework.media.MediaQueue (Google Cast): the receiver's
 * queue as the app sees it, fetched in pieces; the Cast copies in cast.queue inline its workings, so
 * its state is public here under the decompiled code's names (the library's are obfuscated).
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;

import cast.queue.QueueFetchTimer;

public final class MediaQueue
{
    public RemoteMediaClient session;
    public final Logger log = new Logger("MediaQueue");
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Ids of items that the item cache evicted. */
    public final ArrayList<Integer> evictedIds = new ArrayList<>();
    /** Ids whose items are still to be fetched. */
    public final ArrayDeque<Integer> pendingIds = new ArrayDeque<>();
    /** Fetches the pending ids' items. */
    public final Runnable fetchTimer = new QueueFetchTimer(1, this);
    public long delayMs;
    public BasePendingResult itemsResult;
    public BasePendingResult idsResult;
}
