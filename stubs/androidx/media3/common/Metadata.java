/*
 * Stand-in for androidx.media3.common.Metadata: timed metadata of a stream. The app only logs it,
 * and the WAV streams played here carry none. An Entry (such as an ICY tag) can put what it
 * holds into a MediaMetadata.Builder.
 */
package androidx.media3.common;

public final class Metadata
{
    private Metadata()
    {
    }

    public interface Entry
    {
        default void populateMediaMetadata(MediaMetadata.Builder builder)
        {
        }
    }
}
