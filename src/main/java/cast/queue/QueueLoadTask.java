package cast.queue;

import cast.internal.RequestException;

public final class QueueLoadTask extends QueueTask
{
    public final int repeatMode;
    public final MediaClient mediaClient;

    public QueueLoadTask(MediaClient session, int repeatMode)
    {
        super(session, false);
        this.repeatMode = repeatMode;
        this.mediaClient = session;
    }

    @Override
    public final void execute() throws RequestException
    {
        // Mode 0 with item id -1 and the given repeat mode.
        mediaClient.client.queueOperation(getResultCallback(), 0, -1L, 0, repeatMode);
    }
}
