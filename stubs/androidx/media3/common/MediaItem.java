/*
 * Stand-in for androidx.media3.common.MediaItem: what to play, by URI, with its metadata.
 */
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem
{
    public static final class LocalConfiguration
    {
        public final Uri uri;

        private LocalConfiguration(Uri uri)
        {
            this.uri = uri;
        }
    }

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata)
    {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri)
    {
        return new MediaItem("", new LocalConfiguration(Uri.parse(uri)), MediaMetadata.EMPTY);
    }
}
