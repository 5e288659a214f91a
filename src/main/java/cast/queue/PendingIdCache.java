package cast.queue;

import android.util.LruCache;

import java.util.ArrayList;

import app.cast.session.QueueItem;
import cast.common.Checks;

public final class PendingIdCache extends LruCache<Integer, QueueItem>
{
	public final QueueFetcher owner;

	public PendingIdCache(QueueFetcher owner)
	{
		// Capacity is counted in entries, so a 21st insert evicts the least recently used item.
		super(20); // holds up to 20 items
		this.owner = owner;
	}

	@Override
	public final void entryRemoved(boolean evicted, Integer itemId, QueueItem oldItem, QueueItem newItem)
	{
		// Only capacity evictions are recorded; explicit removals and replacements are ignored.
		if (evicted)
		{
			ArrayList ids = owner.evictedIds;
			Checks.checkNotNull(ids);

			ids.add(itemId);
		}
	}
}
