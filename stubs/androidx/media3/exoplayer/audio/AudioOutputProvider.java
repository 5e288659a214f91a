/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioOutputProvider: the audio output that a
 * DefaultAudioSink writes its processed PCM to.
 */
package androidx.media3.exoplayer.audio;

import java.nio.ByteBuffer;

public interface AudioOutputProvider
{
    /** Plays out the buffer's remaining bytes; returns how many were written. */
    int write(ByteBuffer buffer);
}
