/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider: the default audio
 * output. This phone has no speaker, so the PCM that reaches it is dropped. Its
 * Builder's build() is inlined by the app.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;

import java.nio.ByteBuffer;

public final class AudioTrackAudioOutputProvider implements AudioOutputProvider
{
    public static final class Builder
    {
        public final Context context;
        public DefaultAudioSink.AudioOffloadSupportProvider audioOffloadSupportProvider;
        public DefaultAudioSink.AudioTrackBufferSizeProvider audioTrackBufferSizeProvider;
        public AudioCapabilities audioCapabilities;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    public AudioTrackAudioOutputProvider(Builder builder)
    {
    }

    @Override
    public int write(ByteBuffer buffer)
    {
        int size = buffer.remaining();
        buffer.position(buffer.limit());
        return size;
    }
}
