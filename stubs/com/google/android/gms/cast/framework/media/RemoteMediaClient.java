/*
 * Stand-in for com.google.android.gms.cast.framework.media.RemoteMediaClient (Google Cast): the
 * client of a Cast session's media channel, which the Cast copies in cast.queue inline (its fields
 * and helpers are obfuscated in the library; these are the decompiled code's names). It holds the
 * lock, handler, channel and listener lists; its requests run as QueueTasks. What it learns from a
 * receiver is left to a real Cast session, which this phone has not (its Cast device is the
 * CastContext and media3-cast players' stand-in).
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.internal.MediaChannel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cast.queue.QueuePendingResult;
import cast.queue.QueueTask;

public abstract class RemoteMediaClient
{
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaChannel client;
    public final List<Object> callbacks = new CopyOnWriteArrayList<>();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Whether a Cast session's media channel is there to take requests. */
    public abstract boolean hasSession();

    /** Asks for the queue's item ids, for the listeners of these ids. */
    public abstract void fetchQueueIds(Set ids);

    /** A request that failed at once: there is no session (status 17, the API is not connected). */
    public static BasePendingResult failedResult()
    {
        QueuePendingResult result = new QueuePendingResult();
        result.setResult(result.createFailedResult(new Status(17, null, null, null)));
        return result;
    }

    /** Sends the request now; it completes with its result later. */
    public static void submit(QueueTask task)
    {
        task.dispatch();
    }

    public interface Listener
    {
    }
}
