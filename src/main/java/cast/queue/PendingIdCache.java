/*
 * Bounded LRU map from queue item id to its MediaQueueItem; whenever the size limit forces an
 * entry out, that entry's id is appended to the owning MediaQueue's evictedIds list.
 */
package cast.queue;

import android.util.LruCache;

import java.util.ArrayList;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.common.internal.Preconditions;

public final class PendingIdCache extends LruCache<Integer, MediaQueueItem>
{
	public final MediaQueue owner;

	public PendingIdCache(MediaQueue owner)
	{
		super(20); // holds up to 20 items
		this.owner = owner;
	}

	@Override
	public final void entryRemoved(boolean evicted, Integer itemId, MediaQueueItem oldItem, MediaQueueItem newItem)
	{
		// Only size-driven evictions are recorded; explicit removal or replacement also reaches
		// here with evicted false and is ignored.
		if (evicted)
		{
			ArrayList ids = owner.evictedIds;
			Preconditions.checkNotNull(ids);

			ids.add(itemId);
		}
	}
}
