/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a bandwidth estimate by
 * network type and country (Media3's DefaultBandwidthMeter, unsure), which app.dispatch.TaskDispatcher kind 1 resets.
 * Nothing makes one, so it is abstract.
 */
package bandwidth;

import android.content.Context;

public abstract class ClassifierState
{
    public int networkType;
    public boolean resetOnTypeChange;
    public String countryCode;
    public Context context;
    public long estimate;
    public Object clock;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public ClassifierBuffer samples;

    public abstract long initialEstimate(int networkType);

    public abstract void notifySample(int elapsedMs, long bytes, long estimate);
}
