/*
 * Stand-in for androidx.media3.cast.CastTimeline (media3-cast): here only its item data, what the
 * copy of its timeline tracker (app.media.TaggedHolder kind 12) keeps per item: duration, default
 * position, whether it is live, the item and its content id; EMPTY before anything is known.
 */
package androidx.media3.cast;

import androidx.media3.common.MediaItem;

public abstract class CastTimeline
{
    public static final class ItemData
    {
        public static final ItemData EMPTY = new ItemData(-9223372036854775807L, -9223372036854775807L, false, null, "");

        public final long durationUs;
        public final long defaultPositionUs;
        public final boolean isLive;
        public final MediaItem item;
        public final String itemId;

        public ItemData(long durationUs, long defaultPositionUs, boolean isLive, MediaItem item, String itemId)
        {
            this.durationUs = durationUs;
            this.defaultPositionUs = defaultPositionUs;
            this.isLive = isLive;
            this.item = item;
            this.itemId = itemId;
        }
    }
}
