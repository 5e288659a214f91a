/*
 * Stand-in for androidx.media3.session.MediaController: controls a session from the app. It connects
 * in this process: on its application looper it asks the session's service (started if need be) for
 * the session, then forwards its calls to the session's player; its listeners hear the player's
 * events as a ForwardingPlayer's do, with the controller as the player. The app inlines
 * Builder.buildAsync(), so this constructor is public here. As with Media3, the commands after
 * setMediaItem wait until the session has resolved the item.
 */
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CopyOnWriteArraySet;

public class MediaController implements Player
{
    /** Hears about the controller's connection; every callback has a default. */
    public interface Listener
    {
    }

    /** Told whether the session accepted the connection (MediaControllerHolder). */
    public interface ConnectionCallback
    {
        void onAccepted();

        void onRejected();
    }

    private final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private final Handler applicationHandler;
    final MediaSession.ControllerInfo controllerInfo = new MediaSession.ControllerInfo();
    MediaSession session;
    private Player player;
    private ListenableFuture<?> pending;

    /**
     * The hints, listener and bitmap loader go unused; Media3 sends the hints to the session and
     * keeps the loader.
     */
    public MediaController(Context context, SessionToken token, Bundle connectionHints, Listener listener, Looper applicationLooper, ConnectionCallback connectionCallback, BitmapLoader bitmapLoader)
    {
        applicationHandler = new Handler(applicationLooper);
        applicationHandler.post(() -> {
            MediaSessionService service;
            try
            {
                service = MediaSessionService.connect(context, new ComponentName(token.getPackageName(), token.getServiceName()));
            }
            catch(ClassNotFoundException e)
            {
                connectionCallback.onRejected();
                return;
            }
            MediaSession connected = service.onGetSession(controllerInfo);
            if(connected == null)
            {
                connectionCallback.onRejected();
                return;
            }
            service.addSession(connected);
            connected.controllers.add(this);
            session = connected;
            player = connected.getPlayer();
            listeners.forEach(this::addListener);
            connectionCallback.onAccepted();
        });
    }

    /**
     * No call here checks the thread; Media3's controller throws when called off its application
     * looper.
     */
    @Override
    public void addListener(Player.Listener listener)
    {
        listeners.add(listener);
        if(player != null)
        {
            player.addListener(new ForwardingPlayer.ForwardingListener(this, listener));
        }
    }

    @Override
    public void removeListener(Player.Listener listener)
    {
        listeners.remove(listener);
        if(player != null)
        {
            player.removeListener(new ForwardingPlayer.ForwardingListener(this, listener));
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem)
    {
        if(player != null)
        {
            pending = session.setMediaItem(controllerInfo, mediaItem);
        }
    }

    @Override
    public MediaItem getCurrentMediaItem()
    {
        return player != null ? player.getCurrentMediaItem() : null;
    }

    @Override
    public MediaMetadata getMediaMetadata()
    {
        return player != null ? player.getMediaMetadata() : MediaMetadata.EMPTY;
    }

    @Override
    public void prepare()
    {
        send(() -> {
            if(player != null)
            {
                player.prepare();
            }
        });
    }

    /** The session prepares an idle player before it plays, as Media3's does for a play command. */
    @Override
    public void play()
    {
        send(() -> {
            if(player != null)
            {
                if(player.getPlaybackState() == STATE_IDLE)
                {
                    player.prepare();
                }
                player.play();
            }
        });
    }

    /** Runs a command now, or after the commands before it once the session has resolved their items. */
    private void send(Runnable command)
    {
        if(pending == null || pending.isDone())
        {
            command.run();
            return;
        }
        SettableFuture<Void> next = SettableFuture.create();
        pending.addListener(() -> {
            command.run();
            next.set(null);
        }, runnable -> Util.postOrRun(applicationHandler, runnable));
        pending = next;
    }

    public boolean isConnected()
    {
        return player != null;
    }

    public Looper getApplicationLooper()
    {
        return applicationHandler.getLooper();
    }

    @Override
    public void pause()
    {
        send(() -> {
            if(player != null)
            {
                player.pause();
            }
        });
    }

    @Override
    public void stop()
    {
        send(() -> {
            if(player != null)
            {
                player.stop();
            }
        });
    }

    /** Disconnects from the session; the session and its player go on. */
    @Override
    public void release()
    {
        if(player != null)
        {
            listeners.forEach(this::removeListener);
            session.controllers.remove(this);
            player = null;
            session = null;
        }
    }

    @Override
    public boolean isPlaying()
    {
        return player != null && player.isPlaying();
    }

    @Override
    public int getPlaybackState()
    {
        return player != null ? player.getPlaybackState() : STATE_IDLE;
    }

    @Override
    public boolean canAdvertiseSession()
    {
        return false;
    }

    @Override
    public DeviceInfo getDeviceInfo()
    {
        return player != null ? player.getDeviceInfo() : DeviceInfo.UNKNOWN;
    }
}
