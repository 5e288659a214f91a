/*
 * Stand-in for androidx.media3.extractor.FlacStreamMetadata (Media3), as its seek-time converter
 * reads it: the sample rate and the stream's sample count. Nothing here reads a FLAC stream, so
 * nothing makes one and it is abstract.
 */
package androidx.media3.extractor;

public abstract class FlacStreamMetadata
{
    public int sampleRate;
    public long totalSamples;
}
