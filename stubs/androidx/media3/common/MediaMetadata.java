/*
 * Stand-in for androidx.media3.common.MediaMetadata: the item's title, shown in the media notification.
 */
package androidx.media3.common;

public final class MediaMetadata
{
    public static final MediaMetadata EMPTY = new MediaMetadata(null);

    public final CharSequence title;

    private MediaMetadata(CharSequence title)
    {
        this.title = title;
    }

    public static final class Builder
    {
        private CharSequence title;

        public Builder setTitle(CharSequence title)
        {
            this.title = title;
            return this;
        }
    }
}
