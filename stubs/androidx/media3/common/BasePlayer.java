/*
 * Stand-in for androidx.media3.common.BasePlayer, which ExoPlayerImpl and RemoteCastPlayer extend:
 * here it holds what the two keep alike (their listeners, item, playback state, play-when-ready and
 * isPlaying) and tells the listeners of a new state: the state, then isPlaying, then onEvents.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public abstract class BasePlayer implements Player
{
    protected final ListenerSet<Listener> listeners = new ListenerSet<>((listener, flags) -> listener.onEvents(this, new Events(flags)));
    protected MediaItem mediaItem;
    protected int playbackState = STATE_IDLE;
    protected boolean playWhenReady;
    private boolean isPlaying;

    protected abstract void setPlayWhenReady(boolean playWhenReady);

    @Override
    public void addListener(Listener listener)
    {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener)
    {
        listeners.remove(listener);
    }

    @Override
    public MediaItem getCurrentMediaItem()
    {
        return mediaItem;
    }

    @Override
    public MediaMetadata getMediaMetadata()
    {
        return mediaItem != null ? mediaItem.mediaMetadata : MediaMetadata.EMPTY;
    }

    @Override
    public void play()
    {
        setPlayWhenReady(true);
    }

    @Override
    public void pause()
    {
        setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying()
    {
        return isPlaying;
    }

    @Override
    public int getPlaybackState()
    {
        return playbackState;
    }

    @Override
    public boolean canAdvertiseSession()
    {
        return true;
    }

    /** The player plays while it is ready and asked to play. */
    protected void updateState(int state)
    {
        // Unlike Media3, playback suppression is not counted: Media3's isPlaying also needs no
        // suppression reason.
        if(state != playbackState)
        {
            playbackState = state;
            listeners.queueEvent(EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(state));
        }
        boolean playing = playWhenReady && state == STATE_READY;
        if(playing != isPlaying)
        {
            isPlaying = playing;
            listeners.queueEvent(EVENT_IS_PLAYING_CHANGED, listener -> listener.onIsPlayingChanged(playing));
        }
        listeners.flushEvents();
    }
}
