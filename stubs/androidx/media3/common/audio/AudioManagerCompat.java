/*
 * Stand-in for androidx.media3.common.audio.AudioManagerCompat (Media3): the context's audio manager.
 */
package androidx.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerCompat
{
    private AudioManagerCompat()
    {
    }

    public static AudioManager getAudioManager(Context context)
    {
        // Uncached here, unlike Media3, which caches it.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
