/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioCapabilities: the encodings the output device
 * takes. The app only clears the field that holds it.
 */
package androidx.media3.exoplayer.audio;

public final class AudioCapabilities
{
    private AudioCapabilities()
    {
    }
}
