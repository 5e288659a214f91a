/*
 * Stand-in for androidx.media3.exoplayer.AudioBecomingNoisyManager: while enabled, tells the player
 * when audio is about to become noisy (headphones unplugged), so that it pauses.
 */
package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioBecomingNoisyManager extends BroadcastReceiver
{
    public interface EventListener
    {
        void onAudioBecomingNoisy();
    }

    private final Context context;
    private final Handler eventHandler;
    private final EventListener listener;
    private boolean receiverRegistered;

    public AudioBecomingNoisyManager(Context context, Handler eventHandler, EventListener listener)
    {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    public void setEnabled(boolean enabled)
    {
        if(enabled && !receiverRegistered)
        {
            context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), null, eventHandler);
        }
        else if(!enabled && receiverRegistered)
        {
            context.unregisterReceiver(this);
        }
        receiverRegistered = enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()))
        {
            // The listener is called straight from onReceive, which the registration runs on the
            // event handler's thread; Media3 posts the call to that handler and drops it if the
            // manager has been disabled meanwhile.
            listener.onAudioBecomingNoisy();
        }
    }
}
