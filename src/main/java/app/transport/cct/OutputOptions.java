package app.transport.cct;

/**
 * Both fields are final, so one instance such as ALL_CUES can be shared across callers.
 */
public final class OutputOptions {
    /**
     * Options that set no start time, so every cue is output.
     */
    public static final OutputOptions ALL_CUES = new OutputOptions(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
