/*
 * Stand-in for androidx.media3.common.util.TimestampAdjuster (Media3 is not served): a stream's
 * 90 kHz timestamp in microseconds.
 */
package androidx.media3.common.util;

public final class TimestampAdjuster
{
    public long adjustTimestamp(long pts90Khz)
    {
        return pts90Khz * 1000000 / 90000;
    }
}
