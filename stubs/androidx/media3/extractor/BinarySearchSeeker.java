/*
 * Stand-in for androidx.media3.extractor.BinarySearchSeeker (Media3): here only the converter from a
 * seek time to the target value that the search looks for, the seeker that looks for a timestamp in
 * a window of the stream, and what it finds.
 */
package androidx.media3.extractor;

import java.io.IOException;

public abstract class BinarySearchSeeker
{
    public interface SeekTimestampConverter
    {
        long timeUsToTargetTime(long timeUs);
    }

    public interface TimestampSeeker
    {
        TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

        default void onSeekFinished()
        {
        }
    }

    /**
     * What a search of one window found: the target itself (0), only timestamps above it (-1) or
     * below it (-2), with the timestamp and byte position to narrow the search to; or no timestamp
     * (-3).
     */
    public static final class TimestampSearchResult
    {
        public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        /**
         * Public here; Media3 makes these only through static factory methods.
         */
        public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate)
        {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }
    }
}
