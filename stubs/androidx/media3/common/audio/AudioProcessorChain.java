/*
 * Stand-in for androidx.media3.common.audio.AudioProcessorChain: the processors that an audio sink
 * runs PCM through, in order.
 */
package androidx.media3.common.audio;

public interface AudioProcessorChain
{
    AudioProcessor[] getAudioProcessors();
}
