/*
 * Stand-in for androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider: says whether audio
 * may be offloaded to the device's DSP. PCM from the WAV streams is never offloaded here.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;

public final class DefaultAudioOffloadSupportProvider implements DefaultAudioSink.AudioOffloadSupportProvider
{
    public DefaultAudioOffloadSupportProvider(Context context)
    {
    }
}
