/*
 * Queue task whose execute sends a queue operation with 0 and -1L where QueueItemTask passes its
 * mode and item id, adding only the stored repeat mode.
 */
package cast.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.RequestException;

public final class QueueLoadTask extends QueueTask
{
    public final int repeatMode;
    public final RemoteMediaClient mediaClient;

    public QueueLoadTask(RemoteMediaClient session, int repeatMode)
    {
        super(session, false);
        this.repeatMode = repeatMode;
        this.mediaClient = session;
    }

    @Override
    public final void execute() throws RequestException
    {
        mediaClient.client.queueOperation(getResultCallback(), 0, -1L, 0, repeatMode);
    }
}
