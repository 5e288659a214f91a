/*
 * Stand-in for androidx.media3.exoplayer.audio.DefaultAudioSink: runs PCM through its processor chain
 * (configure, queueInput, getOutput) to the audio output. Its Builder's build() is inlined by the
 * app, so the Builder offers the fields it sets.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessorChain;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DefaultAudioSink implements AudioSink
{
    public interface AudioTrackBufferSizeProvider
    {
        /**
         * DEFAULT here is an empty implementation, unlike Media3, whose default works out the
         * AudioTrack buffer size.
         */
        AudioTrackBufferSizeProvider DEFAULT = new AudioTrackBufferSizeProvider() {};
    }

    public interface AudioOffloadSupportProvider
    {
    }

    public static final class DefaultAudioProcessorChain implements AudioProcessorChain
    {
        private final AudioProcessor[] audioProcessors;

        public DefaultAudioProcessorChain(AudioProcessor... audioProcessors)
        {
            this.audioProcessors = audioProcessors;
        }

        @Override
        public AudioProcessor[] getAudioProcessors()
        {
            return audioProcessors;
        }
    }

    public static final class Builder
    {
        public final Context context;
        public AudioProcessorChain audioProcessorChain;
        public AudioTrackBufferSizeProvider audioTrackBufferSizeProvider;
        public AudioOutputProvider audioOutputProvider;
        public AudioOffloadSupportProvider audioOffloadSupportProvider;
        public boolean buildCalled;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    private final AudioProcessor[] audioProcessors;
    private final AudioOutputProvider audioOutputProvider;
    private final List<AudioProcessor> activeProcessors = new ArrayList<>();

    public DefaultAudioSink(Builder builder)
    {
        audioProcessors = builder.audioProcessorChain.getAudioProcessors();
        audioOutputProvider = builder.audioOutputProvider;
    }

    @Override
    public void configure(AudioProcessor.AudioFormat inputFormat)
    {
        activeProcessors.clear();
        AudioProcessor.AudioFormat format = inputFormat;
        for(AudioProcessor processor : audioProcessors)
        {
            AudioProcessor.AudioFormat output = processor.configure(format);
            if(processor.isActive())
            {
                processor.flush();
                activeProcessors.add(processor);
                format = output;
            }
        }
    }

    @Override
    public int handleBuffer(ByteBuffer buffer)
    {
        ByteBuffer data = buffer;
        for(AudioProcessor processor : activeProcessors)
        {
            processor.queueInput(data);
            data = processor.getOutput();
        }
        return audioOutputProvider.write(data);
    }

    @Override
    public void reset()
    {
        for(AudioProcessor processor : audioProcessors)
        {
            processor.reset();
        }
        activeProcessors.clear();
    }
}
