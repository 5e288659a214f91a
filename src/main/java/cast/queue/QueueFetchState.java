/*
 * Shared state for a repeating id fetch on a RemoteMediaClient: the ids to request, a fixed 1000
 * ms repeat delay, and a kind-0 QueueFetchTimer that reads them on every run.
 */
package cast.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.HashSet;

public final class QueueFetchState
{
	public boolean             scheduled;
	public final RemoteMediaClient session;
	public final HashSet       pendingIds;
	public final long          delayMs;
	public final QueueFetchTimer timer;

	public QueueFetchState(RemoteMediaClient session)
	{
		this.session    = session;
		this.pendingIds = new HashSet();
		this.delayMs    = 1000;
		this.timer      = new QueueFetchTimer(0, this);
	}
}
