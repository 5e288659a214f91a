/*
 * TimerTask whose run depends on kind. Kind 0 treats target as a QueueFetchState, asks its
 * RemoteMediaClient to fetch the pending ids, then reposts itself after delayMs. Any other kind
 * treats target as a MediaQueue and sends one item fetch for all waiting ids. That fetch is sent
 * only when no item fetch is in flight and delayMs is non-zero, and it attaches a kind-0
 * QueueFetchCallback.
 */
package cast.queue;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.QueueFetchTask;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class QueueFetchTimer extends TimerTask
{
	public final int    kind;
	public final Object target;

    public QueueFetchTimer(int kind, Object target)
    {
    	this.kind   = kind;
    	this.target = target;
    }

	@Override
    public final void run()
    {
		switch (kind) {
		case 0:
		{
			QueueFetchState fetchState = (QueueFetchState)target;
	        RemoteMediaClient session  = fetchState.session;

	        session.fetchQueueIds(fetchState.pendingIds);

	        // Reposting makes this a self-rescheduling loop that keeps running until the runnable
	        // is removed from the handler.
	        session.handler.postDelayed(this, fetchState.delayMs);
			break;
		}

		default:
		{
			MediaQueue fetcher = (MediaQueue)target;
			ArrayDeque pendingIds = fetcher.pendingIds;

			if (!pendingIds.isEmpty())
			{
				if ((fetcher.itemsResult == null) && (fetcher.delayMs != 0))
				{
					RemoteMediaClient session = fetcher.session;
					// The ids are copied to an array before the deque is cleared, so the request
					// keeps them.
					int[] unresolvedIds = CastUtils.toIntArray(pendingIds);

					// checkMainThread throws unless this runs on the main thread.
					Preconditions.checkMainThread();

					BasePendingResult result;
					if (!session.hasSession())
					{
						// Without a session no request is sent, and failedResult is stored in
						// place of a task.
						result = RemoteMediaClient.failedResult();
					}
					else
					{
						QueueFetchTask task = new QueueFetchTask(session, unresolvedIds, 1);
						RemoteMediaClient.submit(task);
						result = task;
					}

					fetcher.itemsResult = result;
					result.setResultCallback(new QueueFetchCallback(fetcher, 0));

					// Ids queued after this point wait for a later run; QueueFetchCallback re-arms
					// the timer when any remain.
					pendingIds.clear();
				}
			}

			break;
		}
		}
    }
}
