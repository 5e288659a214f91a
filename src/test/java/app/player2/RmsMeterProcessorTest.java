/*
 * Feeds RmsMeterProcessor buffers of one repeated 16-bit sample and checks that the audio comes
 * out unchanged while outputLevel rises on loud input, decays on silence and drops to zero on
 * reset.
 */
package app.player2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class RmsMeterProcessorTest
{
    private final RmsMeterProcessor meter = new RmsMeterProcessor();

    @Test
    public void theMeterRisesWithLoudAudioFallsWithSilenceAndPassesTheAudioThrough()
    {
        // 44100 Hz stereo; encoding 2 is 16-bit PCM, matching the shorts pcm() writes.
        meter.configure(new AudioFormat(44100, 2, 2));
        byte[] loud = pcm((short) 16384);
        assertArrayEquals(loud, process(loud));
        float risen = meter.outputLevel.getValue();
        // A full-scale half of 16384 is about 0.5 RMS; the rise factor 0.65 moves most of the way.
        assertEquals(0.65f * 0.5f, risen, 0.01f);
        byte[] silence = pcm((short) 0);
        assertArrayEquals(silence, process(silence));
        // Each buffer of silence keeps 0.85 of the previous level.
        assertEquals(risen * 0.85f, meter.outputLevel.getValue(), 0.01f);
        meter.reset();
        assertTrue(meter.outputLevel.getValue() == 0f);
    }

    private static byte[] pcm(short sample)
    {
        // 4410 bytes hold 2205 samples, all the same; native byte order matches the buffer built
        // in process().
        ByteBuffer buffer = ByteBuffer.allocate(4410).order(ByteOrder.nativeOrder());
        while(buffer.hasRemaining())
        {
            buffer.putShort(sample);
        }
        return buffer.array();
    }

    private byte[] process(byte[] input)
    {
        meter.queueInput(ByteBuffer.wrap(input).order(ByteOrder.nativeOrder()));
        // getOutput is read right after queueInput, so the bytes copied are the processed form of
        // this one buffer.
        ByteBuffer output = meter.getOutput();
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        return bytes;
    }
}
