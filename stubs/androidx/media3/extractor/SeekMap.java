/*
 * Stand-in for androidx.media3.extractor.SeekMap (Media3): where in a stream to seek to for a time.
 * The copies only hand one on.
 */
package androidx.media3.extractor;

public interface SeekMap
{
}
