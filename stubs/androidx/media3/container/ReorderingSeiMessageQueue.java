/*
 * Stand-in for androidx.media3.container.ReorderingSeiMessageQueue (Media3): here only the consumer
 * that its SEI messages go to, each with its presentation time.
 */
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

public final class ReorderingSeiMessageQueue
{
    private ReorderingSeiMessageQueue()
    {
    }

    public interface SeiConsumer
    {
        void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
    }
}
