/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioSink: where the audio renderer writes PCM; it is
 * configured with the stream's format, takes buffers, and is reset when playback stops.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public interface AudioSink
{
    void configure(AudioProcessor.AudioFormat inputFormat);

    /** Consumes the whole buffer; returns how many bytes reached the output. */
    int handleBuffer(ByteBuffer buffer);

    void reset();
}
