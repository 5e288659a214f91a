/*
 * Stand-in for androidx.media3.extractor.BinarySearchSeeker (Media3): here only the converter from a
 * seek time to the target value that the search looks for.
 */
package androidx.media3.extractor;

public abstract class BinarySearchSeeker
{
    public interface SeekTimestampConverter
    {
        long timeUsToTargetTime(long timeUs);
    }
}
