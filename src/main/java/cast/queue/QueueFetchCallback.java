/*
 * Completion handler for queue fetches made for a MediaQueue: kind 0 handles item results and any
 * other kind handles id results. Each branch logs a warning for a non-zero status code and clears
 * the matching in-flight result field on the owner. If ids are still waiting in pendingIds, it
 * then re-arms the owner's fetchTimer 500 ms ahead.
 */
package cast.queue;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class QueueFetchCallback implements ResultCallback
{
	public final int          kind;
	public final MediaQueue owner;

	public QueueFetchCallback(MediaQueue owner, int kind)
	{
		this.kind  = kind;
		this.owner = owner;
	}

	@Override
	public final void onResult(Result result)
	{
		// The cast requires every result delivered here to be a QueueResult; any other Result type
		// throws ClassCastException.
		QueueResult  queueResult = (QueueResult)result;
		Status     status = queueResult.getStatus();

		switch (kind) {
		case 0:
			int statusCode = status.getStatusCode();

	        MediaQueue fetcher = owner;

			if (statusCode != 0)
			{
				Logger logger = fetcher.log;
				String message = "Error fetching queue items, statusCode=" + statusCode + ", statusMessage=" + status.getStatusMessage();
				Log.w(logger.tag, logger.format(message, new Object[0]));
			}

	        // QueueFetchTimer skips sending an item fetch while itemsResult is non-null, so
	        // clearing it here lets the next run send one.
	        fetcher.itemsResult = null;

	        if (!fetcher.pendingIds.isEmpty())
	        {
	            Handler   handler = fetcher.handler;
	            Runnable   action = fetcher.fetchTimer;

	            // Removing first leaves at most one queued fetchTimer run, so each callback
	            // restarts the 500 ms delay instead of stacking runs.
	            handler.removeCallbacks(action);
	            handler.postDelayed(action, 500L);
	        }

			break;

		// Every kind other than 0, not only 1, lands here.
		default:
			statusCode = status.getStatusCode();
	        fetcher = owner;

			if (statusCode != 0)
			{
				Logger logger = fetcher.log;
				String message = "Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage=" + status.getStatusMessage();
				Log.w(logger.tag, logger.format(message, new Object[0]));
			}

	        fetcher.idsResult = null;

	        if (!fetcher.pendingIds.isEmpty())
	        {
	            Handler   handler = fetcher.handler;
	            Runnable   action = fetcher.fetchTimer;

	            handler.removeCallbacks(action);
	            handler.postDelayed(action, 500L);
	        }

			break;
		}
	}
}
