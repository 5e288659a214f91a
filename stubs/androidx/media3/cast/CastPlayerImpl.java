/*
 * Stand-in for androidx.media3.cast.CastPlayerImpl, which CastPlayer.Builder builds (the app inlines
 * build()): it forwards to the active player, the remote Cast player while a Cast session is
 * available, else the local one. When a session starts or ends it moves its listeners and the
 * current item (playing on if it was playing) to the other player, stops the one it leaves, and
 * reports the new DeviceInfo. It releases both players.
 */
package androidx.media3.cast;

import androidx.media3.common.FlagSet;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

public final class CastPlayerImpl extends ForwardingPlayer
{
    private final Player localPlayer;
    private final RemoteCastPlayer remotePlayer;
    private final List<Listener> listeners = new ArrayList<>();
    private Player activePlayer;

    public CastPlayerImpl(Player localPlayer, RemoteCastPlayer remotePlayer, Player activePlayer)
    {
        super(activePlayer);
        this.localPlayer = localPlayer;
        this.remotePlayer = remotePlayer;
        this.activePlayer = activePlayer == remotePlayer && !remotePlayer.isCastSessionAvailable() ? localPlayer : activePlayer;
        remotePlayer.setSessionAvailabilityListener(new SessionAvailabilityListener()
        {
            @Override
            public void onCastSessionAvailable()
            {
                setActivePlayer(remotePlayer);
            }

            @Override
            public void onCastSessionUnavailable()
            {
                setActivePlayer(localPlayer);
            }
        });
    }

    @Override
    public Player getWrappedPlayer()
    {
        return activePlayer;
    }

    @Override
    public void addListener(Listener listener)
    {
        listeners.add(listener);
        super.addListener(listener);
    }

    @Override
    public void removeListener(Listener listener)
    {
        listeners.remove(listener);
        super.removeListener(listener);
    }

    @Override
    public void release()
    {
        localPlayer.release();
        remotePlayer.release();
    }

    private void setActivePlayer(Player next)
    {
        Player previous = activePlayer;
        if(next == previous)
        {
            return;
        }
        MediaItem mediaItem = previous.getCurrentMediaItem();
        int state = previous.getPlaybackState();
        boolean playing = previous.isPlaying() || state == STATE_BUFFERING;
        listeners.forEach(super::removeListener);
        activePlayer = next;
        listeners.forEach(super::addListener);
        if(mediaItem != null && state != STATE_IDLE)
        {
            next.setMediaItem(mediaItem);
            next.prepare();
            if(playing)
            {
                next.play();
            }
        }
        previous.stop();
        Events events = new Events(new FlagSet.Builder().add(EVENT_DEVICE_INFO_CHANGED).build());
        for(Listener listener : new ArrayList<>(listeners))
        {
            listener.onDeviceInfoChanged(next.getDeviceInfo());
            listener.onEvents(this, events);
        }
    }
}
