/*
 * Queue task that sends a single-item queue operation: execute passes the stored mode and itemId,
 * with 0 and null for the last two arguments, and replies arrive through the task's result
 * callback.
 */
package cast.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.RequestException;

public final class QueueItemTask extends QueueTask
{
    public final int  mode;
    public final long itemId;
    public final RemoteMediaClient mediaClient;

    public QueueItemTask(RemoteMediaClient session, int mode, long itemId)
    {
        // false turns on dispatch's callback and listener checks before execute runs.
        super(session, false);
        this.mode   = mode;
        this.itemId = itemId;
        this.mediaClient = session;
    }

    @Override
    public final void execute() throws RequestException
    {
        mediaClient.client.queueOperation(getResultCallback(), mode, itemId, 0, null);
    }
}
