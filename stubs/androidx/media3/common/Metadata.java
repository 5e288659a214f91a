/*
 * Stand-in for androidx.media3.common.Metadata: timed metadata of a stream. The app only logs it,
 * and the WAV streams played here carry none.
 */
package androidx.media3.common;

public final class Metadata
{
    private Metadata()
    {
    }
}
