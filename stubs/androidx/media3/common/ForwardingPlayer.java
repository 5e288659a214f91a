/*
 * Stand-in for androidx.media3.common.ForwardingPlayer: a Player that forwards every call to the
 * player it wraps; its listeners see this player in onEvents.
 */
package androidx.media3.common;

public class ForwardingPlayer implements Player
{
    private final Player player;

    public ForwardingPlayer(Player player)
    {
        this.player = player;
    }

    public Player getWrappedPlayer()
    {
        return player;
    }

    @Override
    public void addListener(Listener listener)
    {
        getWrappedPlayer().addListener(new ForwardingListener(this, listener));
    }

    @Override
    public void removeListener(Listener listener)
    {
        getWrappedPlayer().removeListener(new ForwardingListener(this, listener));
    }

    @Override
    public void setMediaItem(MediaItem mediaItem)
    {
        getWrappedPlayer().setMediaItem(mediaItem);
    }

    @Override
    public MediaItem getCurrentMediaItem()
    {
        return getWrappedPlayer().getCurrentMediaItem();
    }

    @Override
    public MediaMetadata getMediaMetadata()
    {
        return getWrappedPlayer().getMediaMetadata();
    }

    @Override
    public void prepare()
    {
        getWrappedPlayer().prepare();
    }

    @Override
    public void play()
    {
        getWrappedPlayer().play();
    }

    @Override
    public void pause()
    {
        getWrappedPlayer().pause();
    }

    @Override
    public void stop()
    {
        getWrappedPlayer().stop();
    }

    @Override
    public void release()
    {
        getWrappedPlayer().release();
    }

    @Override
    public boolean isPlaying()
    {
        return getWrappedPlayer().isPlaying();
    }

    @Override
    public int getPlaybackState()
    {
        return getWrappedPlayer().getPlaybackState();
    }

    @Override
    public boolean canAdvertiseSession()
    {
        return getWrappedPlayer().canAdvertiseSession();
    }

    @Override
    public DeviceInfo getDeviceInfo()
    {
        return getWrappedPlayer().getDeviceInfo();
    }

    /** Passes each callback on, with the forwarding player in place of the wrapped one (MediaController's too). */
    public static final class ForwardingListener implements Listener
    {
        /**
         * Media3 also forwards onMetadata, onCues and onPlaybackParametersChanged, but here they
         * fall to the empty defaults, so the wrapped listener never hears them through this
         * wrapper.
         */
        private final Player forwardingPlayer;
        private final Listener listener;

        public ForwardingListener(Player forwardingPlayer, Listener listener)
        {
            this.forwardingPlayer = forwardingPlayer;
            this.listener = listener;
        }

        @Override
        public void onEvents(Player player, Events events)
        {
            listener.onEvents(forwardingPlayer, events);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading)
        {
            listener.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState)
        {
            listener.onPlaybackStateChanged(playbackState);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying)
        {
            listener.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onPlayerError(PlaybackException error)
        {
            listener.onPlayerError(error);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo)
        {
            listener.onDeviceInfoChanged(deviceInfo);
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes)
        {
            listener.onAudioAttributesChanged(audioAttributes);
        }

        @Override
        public boolean equals(Object other)
        {
            return other instanceof ForwardingListener && ((ForwardingListener) other).forwardingPlayer == forwardingPlayer && ((ForwardingListener) other).listener.equals(listener);
        }

        @Override
        public int hashCode()
        {
            return 31 * forwardingPlayer.hashCode() + listener.hashCode();
        }
    }
}
