/*
 * Stand-in for androidx.media3.exoplayer.audio.MediaCodecAudioRenderer: renders the audio track.
 * PCM needs no decoder, so each output buffer goes straight to the audio sink.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;

public class MediaCodecAudioRenderer implements Renderer
{
    private final AudioSink audioSink;

    /**
     * Keeps only the sink; Media3 also uses the codec factory and listener.
     */
    public MediaCodecAudioRenderer(Context context, MediaCodecAdapter.Factory codecAdapterFactory, Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink)
    {
        this.audioSink = audioSink;
    }

    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_AUDIO;
    }

    public void onOutputFormatChanged(AudioProcessor.AudioFormat format)
    {
        audioSink.configure(format);
    }

    /** Writes one buffer of PCM to the sink; returns the bytes that reached the output. */
    public int processOutputBuffer(ByteBuffer buffer)
    {
        return audioSink.handleBuffer(buffer);
    }

    public void onReset()
    {
        audioSink.reset();
    }
}
