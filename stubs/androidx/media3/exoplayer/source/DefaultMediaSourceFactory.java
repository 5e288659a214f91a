/*
 * Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory: makes a progressive
 * source for an item's URI; the player reads it over HTTP(S).
 */
package androidx.media3.exoplayer.source;

import android.content.Context;

import androidx.media3.common.MediaItem;

public final class DefaultMediaSourceFactory implements MediaSource.Factory
{
    public DefaultMediaSourceFactory(Context context)
    {
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem)
    {
        if(mediaItem.localConfiguration == null)
        {
            throw new IllegalStateException("The media item has no URI: " + mediaItem.mediaId);
        }
        // Unlike Media3's, this source loads nothing.
        return () -> mediaItem;
    }
}
