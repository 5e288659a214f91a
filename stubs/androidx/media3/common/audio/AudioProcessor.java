/*
 * Stand-in for androidx.media3.common.audio.AudioProcessor: a stage that PCM audio passes through
 * on its way to the audio output.
 */
package androidx.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor
{
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The PCM format of a stream: encoding 2 is 16-bit integer, 4 is 32-bit float. */
    final class AudioFormat
    {
        public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

        public final int sampleRate;
        public final int encoding;
        public final int bytesPerFrame;

        public AudioFormat(int sampleRate, int channelCount, int encoding)
        {
            this.sampleRate = sampleRate;
            this.encoding = encoding;
            // Other PCM encodings (8-, 24-bit) give -1 here; Media3 sizes their frames too.
            this.bytesPerFrame = encoding == 2 ? 2 * channelCount : encoding == 4 ? 4 * channelCount : -1;
        }
    }

    /** Takes the input format; returns the output format, or NOT_SET when the processor is inactive. */
    AudioFormat configure(AudioFormat inputAudioFormat);

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    ByteBuffer getOutput();

    void flush();

    void reset();
}
