/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (Media3): a decoder's MIME type,
 * whether it supports a format (checking performance or not) and whether it adapts to format changes
 * seamlessly. ExoPlayer's stand-in plays PCM without codecs, so nothing makes one and it is abstract.
 */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public abstract class MediaCodecInfo
{
    public String mimeType;

    public abstract boolean isFormatSupported(Format format, boolean checkPerformanceCapabilities);

    public abstract boolean isSeamlessAdaptationSupported(Format format);
}
