/*
 * Stand-in for androidx.media3.cast.RemoteCastPlayer (media3-cast): the Player of a Cast receiver. It
 * takes the shared CastContext (none when Cast cannot start, e.g. without an OptionsProvider); while
 * the context has a session with a device, it plays "remotely": it keeps the state that the receiver
 * would report (loading, then ready; playing while asked to) and plays no audio here. Without a
 * session its calls are ignored. The app inlines its Builder's build().
 */
package androidx.media3.cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

public final class RemoteCastPlayer extends BasePlayer
{
    public static final class Builder
    {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    private static final DeviceInfo DEVICE_INFO_REMOTE = new DeviceInfo.Builder(DeviceInfo.PLAYBACK_TYPE_REMOTE).build();

    public final CastContext castContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CastStateListener castStateListener = this::onCastStateChanged;
    private SessionAvailabilityListener sessionAvailabilityListener;

    public RemoteCastPlayer(Builder builder)
    {
        CastContext context;
        try
        {
            context = CastContext.getSharedInstance(builder.context);
        }
        catch(IllegalStateException e)
        {
            context = null;
        }
        castContext = context;
        if(castContext != null)
        {
            castContext.addCastStateListener(castStateListener);
        }
    }

    public boolean isCastSessionAvailable()
    {
        return castContext != null && castContext.getCastState() == CastState.CONNECTED;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener)
    {
        sessionAvailabilityListener = listener;
    }

    /** A session starts or ends; when it ends the receiver's state is gone. */
    private void onCastStateChanged(int state)
    {
        if(sessionAvailabilityListener == null)
        {
            return;
        }
        if(state == CastState.CONNECTED)
        {
            sessionAvailabilityListener.onCastSessionAvailable();
        }
        else
        {
            sessionAvailabilityListener.onCastSessionUnavailable();
            mediaItem = null;
            playWhenReady = false;
            updateState(STATE_IDLE);
        }
    }

    /** The receiver loads the new item at once if it had one prepared. */
    @Override
    public void setMediaItem(MediaItem mediaItem)
    {
        if(!isCastSessionAvailable())
        {
            return;
        }
        this.mediaItem = mediaItem;
        if(playbackState != STATE_IDLE)
        {
            load();
        }
    }

    @Override
    public void prepare()
    {
        if(isCastSessionAvailable() && mediaItem != null && playbackState == STATE_IDLE)
        {
            load();
        }
    }

    @Override
    public void stop()
    {
        if(isCastSessionAvailable())
        {
            updateState(STATE_IDLE);
        }
    }

    @Override
    public void release()
    {
        if(castContext != null)
        {
            castContext.removeCastStateListener(castStateListener);
        }
        listeners.clear();
    }

    @Override
    public DeviceInfo getDeviceInfo()
    {
        return DEVICE_INFO_REMOTE;
    }

    @Override
    protected void setPlayWhenReady(boolean playWhenReady)
    {
        if(isCastSessionAvailable())
        {
            this.playWhenReady = playWhenReady;
            updateState(playbackState);
        }
    }

    /** The receiver buffers the item, then reports it ready. */
    private void load()
    {
        MediaItem loading = mediaItem;
        updateState(STATE_BUFFERING);
        handler.post(() -> {
            if(mediaItem == loading && playbackState == STATE_BUFFERING)
            {
                updateState(STATE_READY);
            }
        });
    }
}
