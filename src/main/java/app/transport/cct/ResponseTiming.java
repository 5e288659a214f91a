package app.transport.cct;

public final class ResponseTiming {
    /**
     * Sentinel for no timing; compare against UNSET rather than using waitMillis as a duration.
     */
    public static final ResponseTiming UNSET = new ResponseTiming(-9223372036854775807L, false);

    public final long waitMillis;
    public final boolean compressed;

    public ResponseTiming(long waitMillis, boolean compressed) {
        this.waitMillis = waitMillis;
        this.compressed = compressed;
    }
}
