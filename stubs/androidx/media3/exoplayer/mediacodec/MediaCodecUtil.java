/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil (Media3): the score that sorts a
 * format's decoders, and the MIME type of the decoders that can also play a format: HEVC for Dolby
 * Vision (its common base layer), none for others.
 */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil
{
    private MediaCodecUtil()
    {
    }

    /**
     * Media3 also maps E-AC-3 JOC audio.
     */
    public static String getAlternativeCodecMimeType(Format format)
    {
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }

    public interface ScoreProvider<T>
    {
        int getScore(T t);
    }
}
