/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImpl, the ExoPlayer that ExoPlayer.Builder builds
 * (public here: the app inlines build() and reads its fields). It plays for real: a playback thread
 * (ExoPlayerImplInternal) reads the item's URL and writes the PCM to the audio renderer, and the
 * state changes reach the listeners on the application looper, each batch followed by onEvents.
 */
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer
{
    private static final int EVENT_AUDIO_ATTRIBUTES_CHANGED = 20;

    public boolean playerReleased;
    public final AudioBecomingNoisyManager audioBecomingNoisyManager;

    private final Looper applicationLooper;
    private final Handler applicationHandler;
    private final MediaSource.Factory mediaSourceFactory;
    private final MediaCodecAudioRenderer audioRenderer;
    private AudioAttributes audioAttributes;
    private ExoPlayerImplInternal internalPlayer;
    private ExoPlayerImplInternal lastInternalPlayer;
    private boolean isLoading;

    public ExoPlayerImpl(ExoPlayer.Builder builder)
    {
        applicationLooper = builder.looper;
        applicationHandler = new Handler(applicationLooper);
        mediaSourceFactory = builder.mediaSourceFactorySupplier.get();
        ComponentListener componentListener = new ComponentListener();
        MediaCodecAudioRenderer audio = null;
        for(Renderer renderer : builder.renderersFactorySupplier.get().createRenderers(applicationHandler, componentListener, componentListener, componentListener, componentListener))
        {
            // Only an audio renderer is kept (the last, if there are several), and only it plays;
            // Media3 keeps and drives every renderer that the factory makes.
            if(renderer.getTrackType() == Renderer.TRACK_TYPE_AUDIO)
            {
                audio = (MediaCodecAudioRenderer) renderer;
            }
        }
        audioRenderer = audio;
        audioBecomingNoisyManager = new AudioBecomingNoisyManager(builder.context, applicationHandler, componentListener);
    }

    public void verifyApplicationThread()
    {
        if(Looper.myLooper() != applicationLooper)
        {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Audio focus is not requested on this phone, so handleAudioFocus changes nothing here. */
    public void setAudioAttributes(AudioAttributes newAudioAttributes, boolean handleAudioFocus)
    {
        verifyApplicationThread();
        if(playerReleased || newAudioAttributes.equals(audioAttributes))
        {
            return;
        }
        // The attributes are only kept and reported; unlike Media3, they are not sent on to the
        // audio renderer.
        audioAttributes = newAudioAttributes;
        listeners.queueEvent(EVENT_AUDIO_ATTRIBUTES_CHANGED, listener -> listener.onAudioAttributesChanged(newAudioAttributes));
        listeners.flushEvents();
    }

    @Override
    public void setMediaItem(MediaItem mediaItem)
    {
        verifyApplicationThread();
        this.mediaItem = mediaItem;
        if(playbackState != STATE_IDLE)
        {
            startPlaybackThread();
            updatePlaybackInfo(STATE_BUFFERING, true, null);
        }
    }

    @Override
    public void prepare()
    {
        verifyApplicationThread();
        if(playerReleased || playbackState != STATE_IDLE)
        {
            return;
        }
        if(mediaItem == null)
        {
            updatePlaybackInfo(STATE_ENDED, false, null);
            return;
        }
        startPlaybackThread();
        updatePlaybackInfo(STATE_BUFFERING, true, null);
    }

    @Override
    public void stop()
    {
        verifyApplicationThread();
        stopPlaybackThread();
        updatePlaybackInfo(STATE_IDLE, false, null);
    }

    @Override
    public void release()
    {
        verifyApplicationThread();
        if(playerReleased)
        {
            return;
        }
        stopPlaybackThread();
        audioBecomingNoisyManager.setEnabled(false);
        listeners.clear();
        playerReleased = true;
    }

    /** This player plays on the phone. */
    @Override
    public DeviceInfo getDeviceInfo()
    {
        // A fixed value; Media3's player builds its DeviceInfo from the stream volume, with the
        // volume range, whereas UNKNOWN is local playback with no range.
        return DeviceInfo.UNKNOWN;
    }

    @Override
    protected void setPlayWhenReady(boolean playWhenReady)
    {
        verifyApplicationThread();
        if(this.playWhenReady == playWhenReady)
        {
            return;
        }
        this.playWhenReady = playWhenReady;
        if(internalPlayer != null)
        {
            internalPlayer.setPlayWhenReady(playWhenReady);
        }
        // Only the flag reaches the listeners, in onEvents; Media3 also calls each listener's
        // onPlayWhenReadyChanged, with the reason.
        listeners.queueEvent(EVENT_PLAY_WHEN_READY_CHANGED, listener -> {});
        updatePlaybackInfo(playbackState, isLoading, null);
    }

    private void startPlaybackThread()
    {
        stopPlaybackThread();
        // A new playback thread is made for each start and is handed the last one, so that it can
        // wait for that thread to let go of the shared renderer; Media3 keeps one internal player
        // for the player's whole life.
        internalPlayer = new ExoPlayerImplInternal(this, mediaSourceFactory.createMediaSource(mediaItem), audioRenderer, playWhenReady, lastInternalPlayer);
        lastInternalPlayer = internalPlayer;
        internalPlayer.start();
    }

    private void stopPlaybackThread()
    {
        if(internalPlayer != null)
        {
            internalPlayer.release();
            internalPlayer = null;
        }
    }

    /** From the playback thread: READY, ENDED, or IDLE with the error; ignored once that thread is stopped. */
    void onPlaybackInfoChanged(ExoPlayerImplInternal source, int state, PlaybackException error)
    {
        applicationHandler.post(() -> {
            if(source != internalPlayer)
            {
                return;
            }
            if(state != STATE_READY)
            {
                internalPlayer = null;
            }
            updatePlaybackInfo(state, state == STATE_READY, error);
        });
    }

    /** Error first, then loading, playback state and isPlaying, as Media3 orders them; then onEvents. */
    private void updatePlaybackInfo(int state, boolean loading, PlaybackException error)
    {
        if(error != null)
        {
            listeners.queueEvent(EVENT_PLAYER_ERROR, listener -> listener.onPlayerError(error));
        }
        if(loading != isLoading)
        {
            isLoading = loading;
            listeners.queueEvent(EVENT_IS_LOADING_CHANGED, listener -> listener.onIsLoadingChanged(loading));
        }
        updateState(state);
    }

    /** Every renderer's listener in one; audio becoming noisy pauses playback. */
    private final class ComponentListener implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput, AudioBecomingNoisyManager.EventListener
    {
        @Override
        public void onAudioBecomingNoisy()
        {
            pause();
        }
    }
}
