/*
 * Builds QUEUE_REORDER or QUEUE_INSERT JSON requests and sends them over the media channel; the
 * constructor fixes kind and the payload type that execute casts back to. Each branch takes a
 * fresh request id, writes the common fields, optionally adds insertBefore and sequenceNumber,
 * then sends the text. Last, it registers a PendingRequestCallback under that id on the matching
 * tracker so the reply completes this task.
 */
package cast.queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.MediaChannel;
import com.google.android.gms.cast.internal.PendingRequestCallback;
import com.google.android.gms.cast.internal.RequestCallback;
import com.google.android.gms.cast.internal.RequestException;

// Reorders queue items by id (kind 0) or inserts new queue items (kind 1).
public final class QueueUpdateTask extends QueueTask
{
    public final int  kind; // 0 = reorder by ids, 1 = insert items
    public final Object payload; // int[] ids or QueueItem[]
    /**
     * A value of 0 leaves insertBefore out of the request.
     */
    public final int  insertBefore;
    public final RemoteMediaClient mediaClient;

    public QueueUpdateTask(RemoteMediaClient session, int[] itemIds, int before)
    {
        super(session, false);
        this.kind = 0;
        this.payload = itemIds;
        this.insertBefore = before;
        this.mediaClient = session;
    }

    public QueueUpdateTask(RemoteMediaClient session, MediaQueueItem[] itemsToInsert, int before)
    {
        super(session, false);
        this.kind = 1;
        this.payload = itemsToInsert;
        this.insertBefore = before;
        this.mediaClient = session;
    }

    @Override
    public final void execute() throws RequestException
    {
    	MediaChannel client = mediaClient.client;
    	RequestCallback callback  = getResultCallback();

    	switch (kind) {
    	case 0:
    	{
    		// A null array throws NullPointerException on length, not the IllegalArgumentException
    		// below.
    		int[] itemIds = (int[])payload;
    		if (itemIds.length == 0)
    			throw new IllegalArgumentException("itemIdsToReorder must not be null or empty.");

    		JSONObject request = new JSONObject();
    		// The id is taken once, so the same value goes into the body, to sendMessage and to
    		// the tracker.
    		long requestId = client.nextRequestId();
    		try
    		{
    			request.put("requestId", requestId);
    			request.put("type", "QUEUE_REORDER");
    			request.put("mediaSessionId", client.getMediaSessionId());

    			JSONArray ids = new JSONArray();
    			// Ids are written by index in array order; for example {7, 3} becomes [7,3].
    			for (int i = 0; i < itemIds.length; i++)
    				ids.put(i, itemIds[i]);
    			request.put("itemIds", ids);

    			// Because 0 is skipped, item id 0 can never be sent as an insertBefore target.
    			if (insertBefore != 0)
    				request.put("insertBefore", insertBefore);

    			int sequenceNumber = client.sequenceNumber;
    			// A sequenceNumber of -1 is left out of the request.
    			if (sequenceNumber != -1)
    				request.put("sequenceNumber", sequenceNumber);
    		}
    		catch (JSONException ex)
    		{
    			// the request is sent with whatever fields were written
    		}

    		client.sendMessage(requestId, request.toString());
    		// Reorder replies are matched by request id on reorderTracker, kept apart from
    		// insertTracker.
    		client.reorderTracker.track(requestId, new PendingRequestCallback(client, callback, 1));
    		break;
    	}
    	default:
    	{
    		// A null array throws NullPointerException on length, not the IllegalArgumentException
    		// below.
    		MediaQueueItem[] items = (MediaQueueItem[])payload;
    		if (items.length == 0)
    			throw new IllegalArgumentException("itemsToInsert must not be null or empty.");

    		JSONObject request = new JSONObject();
    		long requestId = client.nextRequestId();
    		try
    		{
    			request.put("requestId", requestId);
    			request.put("type", "QUEUE_INSERT");
    			request.put("mediaSessionId", client.getMediaSessionId());

    			JSONArray itemArray = new JSONArray();
    			for (int i = 0; i < items.length; i++)
    				itemArray.put(i, items[i].toJson());
    			request.put("items", itemArray);

    			// As with reorders, an insertBefore of 0 is never sent.
    			if (insertBefore != 0)
    				request.put("insertBefore", insertBefore);

    			int sequenceNumber = client.sequenceNumber;
    			if (sequenceNumber != -1)
    				request.put("sequenceNumber", sequenceNumber);
    		}
    		catch (JSONException ex)
    		{
    			// the request is sent with whatever fields were written
    		}

    		client.sendMessage(requestId, request.toString());
    		// Insert replies are matched by request id on insertTracker, so they complete this
    		// task through the same shared callback.
    		client.insertTracker.track(requestId, new PendingRequestCallback(client, callback, 1));
    		break;
    	}
    	}
    }
}
