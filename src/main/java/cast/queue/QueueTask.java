/*
 * Base for queue requests that are themselves pending results: subclasses implement execute to
 * send a message, and dispatch runs it under the client's lock. Replies return through one
 * ResultHandleImpl, which getResultCallback builds lazily and reuses for the task's lifetime. Both
 * failure paths complete the task with a QueueResult: an execute RequestException, and failures
 * created by BasePendingResult.
 */
package cast.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.ResultHandleImpl;
import com.google.android.gms.cast.internal.Errors;
import com.google.android.gms.cast.internal.RequestCallback;
import com.google.android.gms.cast.internal.RequestException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.Objects;

public abstract class QueueTask extends BasePendingResult
{
    public ResultHandleImpl resultCallback;

    public final RemoteMediaClient session;
    public final boolean      immediate;

    public QueueTask(RemoteMediaClient session, boolean immediate)
    {
        // A null client fails here with NullPointerException instead of later inside dispatch.
        this.session   = Objects.requireNonNull(session);
        this.immediate = immediate;
    }

    public abstract void execute() throws RequestException;

    public final RequestCallback getResultCallback()
    {
        // Building the handle only once means every call during execute registers the same
        // callback object.
        if (resultCallback == null)
            resultCallback = new ResultHandleImpl(5, this);

        return resultCallback;
    }

    @Override
    public final Result createFailedResult(Status status)
    {
        return new QueueResult(this, status);
    }

    public final void dispatch()
    {
        if (!immediate)
        {
            // any registered callback here is unsupported
            Iterator iterator = session.callbacks.iterator();
            if (iterator.hasNext())
                throw Errors.unexpectedElement(iterator);

            // Listeners are only checked for null; a null entry throws NullPointerException before
            // execute runs.
            for (RemoteMediaClient.Listener listener : session.listeners)
                Objects.requireNonNull(listener);
        }

        try
        {
            // Holding session.lock means execute never runs concurrently with other code locking
            // the same client.
            synchronized (session.lock)
            {
                execute();
            }
        }
        catch (RequestException ex)
        {
            // A RequestException completes the task with status code 2100 instead of propagating,
            // so callers see the failure as a result.
            Status status = new Status(2100, null, null, null);
            setResult(new QueueResult(this, status));
        }
    }
}
