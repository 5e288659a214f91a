/*
 * Stand-in for com.google.android.gms.cast.framework.media.RemoteMediaClient (Google Cast): the
 * client of a Cast session's media channel, which the Cast copies in cast.queue inline (its fields
 * and helpers are obfuscated in the library; these are the decompiled code's names). Its requests
 * run as QueueTasks, and it is the session's callback for the media namespace's messages. A client belongs to a real Cast session, which this phone has not (its Cast
 * device is the CastContext and media3-cast players' stand-in), so nothing makes one and what it
 * learns from a receiver is abstract.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.MediaChannel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.List;
import java.util.Set;

import cast.queue.QueuePendingResult;
import cast.queue.QueueTask;

public abstract class RemoteMediaClient implements Cast.MessageReceivedCallback
{
    public Object lock;
    public Handler handler;
    public MediaChannel client;
    public List<Object> callbacks;
    public List<Listener> listeners;

    /** Whether a Cast session's media channel is there to take requests. */
    public abstract boolean hasSession();

    /** A message from the receiver on the media namespace (the session's message callback). */
    public abstract void handleMessage(String message);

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
