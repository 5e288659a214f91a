/*
 * Stand-in for androidx.media3.common.audio.BaseAudioProcessor: the base of processors that write
 * their output into a buffer they own (replaceOutputBuffer).
 */
package androidx.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor
{
    private AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat)
    {
        outputAudioFormat = onConfigure(inputAudioFormat);
        return outputAudioFormat;
    }

    @Override
    public boolean isActive()
    {
        return outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getOutput()
    {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public final void flush()
    {
        // Media3's flush also makes the formats from configure current and clears end of stream;
        // this stub tracks neither.
        outputBuffer = EMPTY_BUFFER;
        onFlush();
    }

    @Override
    public final void reset()
    {
        flush();
        buffer = EMPTY_BUFFER;
        outputAudioFormat = AudioFormat.NOT_SET;
        onReset();
    }

    /** Returns an output buffer of at least size bytes, cleared and limited to size. */
    protected final ByteBuffer replaceOutputBuffer(int size)
    {
        if(buffer.capacity() < size)
        {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }
        else
        {
            buffer.clear();
        }
        buffer.limit(size);
        outputBuffer = buffer;
        return buffer;
    }

    protected AudioFormat onConfigure(AudioFormat inputAudioFormat)
    {
        return AudioFormat.NOT_SET;
    }

    protected void onFlush()
    {
    }

    protected void onReset()
    {
    }
}
