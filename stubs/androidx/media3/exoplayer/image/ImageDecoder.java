/*
 * Stand-in for androidx.media3.exoplayer.image.ImageDecoder: decodes image tracks, made by its Factory.
 */
package androidx.media3.exoplayer.image;

public interface ImageDecoder
{
    interface Factory
    {
    }
}
