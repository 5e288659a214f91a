/*
 * Stand-in for androidx.media3.common.util.TimestampAdjuster (Media3): turns a stream's timestamps
 * into playback times by an offset. The copies read its last timestamp and offset directly (private
 * in Media3). Extractors make it, which nothing here runs, so nothing makes one and it is abstract.
 */
package androidx.media3.common.util;

public abstract class TimestampAdjuster
{
    /** The last timestamp before adjusting; C.TIME_UNSET (Long.MIN_VALUE + 1) while there is none. */
    public long lastUnadjustedTimestampUs;
    public long timestampOffsetUs;

    public abstract long getFirstSampleTimestampUs();

    /** A time in microseconds as a playback time. */
    public abstract long adjustTimestamp(long timeUs);

    /** A 90 kHz MPEG timestamp as a playback time in microseconds. */
    public abstract long adjustTsTimestamp(long pts90Khz);
}
