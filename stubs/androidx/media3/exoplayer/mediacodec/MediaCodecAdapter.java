/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter: a platform decoder, made by
 * its Factory. The PCM streams played here need no decoder.
 */
package androidx.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter
{
    interface Factory
    {
    }
}
