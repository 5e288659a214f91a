/*
 * Stand-in for androidx.media3.common.MediaMetadata: the item's title, artwork and whether it can
 * be browsed. The app inlines Builder.build(), so the builder's fields and the constructor taking it
 * are public here; the type and whether it can be played, which the app sets, are not kept.
 */
package androidx.media3.common;

import android.net.Uri;

public final class MediaMetadata
{
    public static final MediaMetadata EMPTY = new Builder().build();

    public static final class Builder
    {
        public CharSequence title;
        public Uri artworkUri;
        public Boolean isBrowsable;
        public Boolean isPlayable;
        public Integer mediaType;

        public Builder setTitle(CharSequence title)
        {
            this.title = title;
            return this;
        }

        public Builder setIsBrowsable(Boolean isBrowsable)
        {
            this.isBrowsable = isBrowsable;
            return this;
        }

        public Builder setIsPlayable(Boolean isPlayable)
        {
            // Ignores isPlayable, unlike Media3, which keeps it.
            return this;
        }

        public MediaMetadata build()
        {
            return new MediaMetadata(this);
        }
    }

    public final CharSequence title;
    public final Uri artworkUri;
    public final Boolean isBrowsable;

    public MediaMetadata(Builder builder)
    {
        title = builder.title;
        artworkUri = builder.artworkUri;
        isBrowsable = builder.isBrowsable;
    }
}
