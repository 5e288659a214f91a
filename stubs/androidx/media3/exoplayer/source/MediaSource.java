/*
 * Stand-in for androidx.media3.exoplayer.source.MediaSource: the source the player loads one media
 * item from, made by a MediaSource.Factory, and the id of one of its periods (only held).
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource
{
    interface Factory
    {
        MediaSource createMediaSource(MediaItem mediaItem);
    }

    MediaItem getMediaItem();

    final class MediaPeriodId
    {
    }
}
