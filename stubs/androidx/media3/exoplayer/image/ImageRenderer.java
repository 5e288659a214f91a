/*
 * Stand-in for androidx.media3.exoplayer.image.ImageRenderer: renders image tracks (none in the
 * radio streams).
 */
package androidx.media3.exoplayer.image;

import androidx.media3.exoplayer.Renderer;

public final class ImageRenderer implements Renderer
{
    public ImageRenderer(ImageDecoder.Factory decoderFactory)
    {
    }

    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_IMAGE;
    }
}
