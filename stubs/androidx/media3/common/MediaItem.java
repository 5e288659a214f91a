/*
 * Stand-in for androidx.media3.common.MediaItem: what to play, by id and URI, with its metadata. The
 * app inlines Builder.build() (MediaItem's constructor and its configuration classes, with their
 * builders' fields), so those are public here.
 */
package androidx.media3.common;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Unlike Media3, equals and hashCode are not overridden, so two items with the same id and URI are
 * unequal.
 */
public final class MediaItem
{
    public static final class Builder
    {
        private String mediaId;
        private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        public Builder setMediaId(String mediaId)
        {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata)
        {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        /** An item without a URI: one to browse, or for the session to resolve. */
        public MediaItem build()
        {
            return new MediaItem(mediaId != null ? mediaId : "", new ClippingProperties(new ClippingConfiguration.Builder()), null, new LiveConfiguration(new LiveConfiguration.Builder()), mediaMetadata, RequestMetadata.EMPTY);
        }
    }

    public static class ClippingConfiguration
    {
        public static final class Builder
        {
        }

        ClippingConfiguration(Builder builder)
        {
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration
    {
        public ClippingProperties(ClippingConfiguration.Builder builder)
        {
            super(builder);
        }
    }

    public static final class LiveConfiguration
    {
        public static final class Builder
        {
        }

        public LiveConfiguration(Builder builder)
        {
        }
    }

    public static final class RequestMetadata
    {
        public static final RequestMetadata EMPTY = new RequestMetadata();

        private RequestMetadata()
        {
        }
    }

    public static final class DrmConfiguration
    {
        public static final class Builder
        {
            public UUID scheme;
            public Uri licenseUri;
        }

        public DrmConfiguration(Builder builder)
        {
        }
    }

    public static final class LocalConfiguration
    {
        public final Uri uri;

        /**
         * Only the URI is kept; the MIME type, DRM, stream keys, cache key, subtitles and image
         * duration are dropped.
         */
        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration, List<?> streamKeys, String customCacheKey, ImmutableList<?> subtitleConfigurations, long imageDurationMs)
        {
            this.uri = uri;
        }
    }

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    /**
     * Only the id, local configuration and metadata are kept; clipping, live settings and request
     * metadata are dropped.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata)
    {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri)
    {
        return new MediaItem("", new ClippingProperties(new ClippingConfiguration.Builder()), new LocalConfiguration(Uri.parse(uri), null, null, null, ImmutableList.of(), null, ImmutableList.of(), -9223372036854775807L), new LiveConfiguration(new LiveConfiguration.Builder()), MediaMetadata.EMPTY, RequestMetadata.EMPTY);
    }
}
