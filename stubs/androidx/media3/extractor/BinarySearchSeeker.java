/*
 * Stand-in for androidx.media3.extractor.BinarySearchSeeker (Media3's extractors are not served):
 * the seeker that looks for a timestamp in a stream, and the result of one search (a position
 * over or under the target, the target found, or no timestamp in range).
 */
package androidx.media3.extractor;

import java.io.IOException;

public abstract class BinarySearchSeeker
{
    public interface TimestampSeeker
    {
        TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

        default void onSeekFinished()
        {
        }
    }

    public static final class TimestampSearchResult
    {
        /** No timestamp in range: type -3, no timestamp (C.TIME_UNSET) and no position (C.INDEX_UNSET). */
        public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1);

        /** 0 the target found, -1 the position is past it, -2 the position is before it. */
        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate)
        {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }
    }
}
