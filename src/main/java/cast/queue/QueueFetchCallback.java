package cast.queue;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import cast.api.ResultListener;
import cast.api.ResultValue;
import cast.internal.TagLogger;

public final class QueueFetchCallback implements ResultListener
{
	public final int          kind;
	public final QueueFetcher owner;

	public QueueFetchCallback(QueueFetcher owner, int kind)
	{
		this.kind  = kind;
		this.owner = owner;
	}

	@Override
	public final void onResult(ResultValue result)
	{
		QueueResult  qr = (QueueResult)result;
		Status     status = qr.getStatus();

		switch (kind) {
		case 0:
			int statusCode = status.n;

	        QueueFetcher fetcher = owner;

			// Only non-zero status codes are logged; in-flight state is cleared either way.
			if (statusCode != 0)
			{
				TagLogger logger = fetcher.log;
				String message = "Error fetching queue items, statusCode=" + statusCode + ", statusMessage=" + status.o;
				Log.w(logger.tag, logger.format(message, new Object[0]));
			}

	        // Cleared so the timer may start the next item fetch.
	        fetcher.itemsResult = null;

	        if (!fetcher.pendingIds.isEmpty())
	        {
	            Handler   handler = fetcher.handler;
	            Runnable   action = fetcher.fetchTimer;

	            handler.removeCallbacks(action);
	            // Any earlier pending post is removed first, so only one retry is scheduled, 500
	            // ms from now.
	            handler.postDelayed(action, 500L);
	        }

			break;

		default:
			statusCode = status.n;
	        fetcher = owner;

			if (statusCode != 0)
			{
				TagLogger logger = fetcher.log;
				String message = "Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage=" + status.o;
				Log.w(logger.tag, logger.format(message, new Object[0]));
			}

	        // Same handling as above, for the id fetch.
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
