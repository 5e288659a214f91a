/*
 * Runs the playback session with Google Cast support. onCreate chooses between the shared local
 * ExoPlayer and a remote cast player, wraps both in a CastPlayer that this service listens to,
 * builds the MediaSession around it with a launch PendingIntent and cached artwork loading, and
 * then registers a MediaSessionCallback as notification provider on the main thread. castPlayer
 * and mediaSession are assigned only in onCreate; onGetSession and releasePlayers throw if either
 * is still unset. onTaskRemoved and onDestroy both call releasePlayers. As a Player listener, the
 * service only prints state, device, metadata, error and event changes to standard output.
 */
package io.cytanor.pcr.radio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.CastPlayerImpl;
import androidx.media3.cast.RemoteCastPlayer;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.MediaSessionService;

import app.player2.MediaSessionCallback;
import app.player2.PlayerHolder;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PcrMediaSessionService extends MediaSessionService implements Listener {

    public static final int REQUEST_CODE = 0;
    public MediaSession mediaSession;
    public CastPlayer castPlayer;

    /**
     * Built on the first getValue call in onCreate, not when the service is constructed.
     */
    public final Lazy pendingBridge = LazyKt.lazy(() -> new MediaSessionCallback(this));
    /**
     * The anonymous subclass overrides nothing, so the session gets MediaSession.Callback's
     * default behaviour.
     */
    public final MediaSession.Callback sessionCallback = new MediaSession.Callback() {};

    @Override
    public final MediaSession onGetSession(ControllerInfo controllerInfo) {
        MediaSession session = this.mediaSession;
        if (session != null) {
            return session;
        }
        // Reached when a controller asks before onCreate assigned the session; this call throws
        // UninitializedPropertyAccessException, so the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());

        // Given to the session as its activity, so controllers can open the package's launch
        // activity; FLAG_IMMUTABLE stops others from altering the intent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ExoPlayer player = PlayerHolder.getPlayer(applicationContext);

        //This will setup Google Cast functionality.
        RemoteCastPlayer.Builder playerBuilder = new RemoteCastPlayer.Builder(applicationContext);
        // A builder may be built only once, so the flag is checked and then set by hand before the
        // RemoteCastPlayer is constructed.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        RemoteCastPlayer playerWrapper = new RemoteCastPlayer(playerBuilder);
        // With a non-null castContext the remote player is the initial target; otherwise the local
        // ExoPlayer is.
        Player finalPlayer = playerWrapper.castContext != null ? playerWrapper : player;

        // The switcher gets the local player, the remote player and the initial choice; the
        // CastPlayer on top is what the session and listener see.
        CastPlayerImpl playerSwitcher = new CastPlayerImpl(player, playerWrapper, finalPlayer);
        CastPlayer wrappedPlayer = new CastPlayer(playerSwitcher);
        castPlayer = wrappedPlayer;
        // Registered on the wrapper, so the Listener methods below receive the wrapped player's
        // events.
        wrappedPlayer.addListener(this);

        //Create session
        Context context = getApplicationContext();
        CastPlayer playerInstance = castPlayer;
        if (playerInstance != null) {
            context.getClass();
            Assertions.checkArgument(playerInstance.getWrappedPlayer().canAdvertiseSession());

            Bundle sessionExtras = new Bundle();
            Bundle sessionConfig = new Bundle();
            Handler mainHandler = new Handler(getMainLooper());
            ImmutableList<CommandButton> emptyList = ImmutableList.of();

            // On API 31 and above the PendingIntent must target an activity, which getActivity
            // provides.
            if (Build.VERSION.SDK_INT >= 31) {
                Assertions.checkArgument(pendingIntent.isActivity());
            }

            PendingIntent intent = pendingIntent;
            intent.getClass();

            MediaSession.Callback callback = sessionCallback;
            callback.getClass();

            String id = "";

            Object token = MediaSession.STATIC_LOCK;
            ListeningExecutorService executorService = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();

            DataSourceBitmapLoader.Builder loaderBuilder = new DataSourceBitmapLoader.Builder(context);
            loaderBuilder.executorService = executorService;
            loaderBuilder.makeShared = true;
            DataSourceBitmapLoader dataSourceLoader = new DataSourceBitmapLoader(loaderBuilder);

            CacheBitmapLoader bitmapLoader = new CacheBitmapLoader(dataSourceLoader);

            // The session wraps the CastPlayer rather than the ExoPlayer, so controller commands
            // go through the cast switcher.
            mediaSession = new MediaSession(context, id, playerInstance, intent, emptyList, emptyList, emptyList, callback, sessionExtras, sessionConfig, bitmapLoader, 0);

            // The lazily created MediaSessionCallback is made on first access here and registered
            // on the main thread.
            final var sessionCallback = (MediaSessionCallback) pendingBridge.getValue();
            sessionCallback.getClass();

            Runnable registration = () -> setMediaNotificationProvider(sessionCallback);
            // postOrRun runs the registration at once when already on the main looper, and
            // otherwise posts it to that looper.
            Util.postOrRun(mainHandler, registration);

            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
        throw null;
    }

    @Override
    public final void onDestroy() {
        releasePlayers();
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        releasePlayers();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Detaches this listener first, so the stop and release that follow print no further log
     * lines, then stops and releases the player and releases the session last. Each read of
     * castPlayer is checked, and calling this before onCreate assigned it throws
     * UninitializedPropertyAccessException.
     */
    public final void releasePlayers() {
        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        castPlayer.removeListener(this);

        CastPlayer castPlayer2 = this.castPlayer;
        if (castPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        castPlayer2.stop();

        CastPlayer castPlayer3 = this.castPlayer;
        if (castPlayer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        castPlayer3.release();

        // A missing session throws, but only after the player has already been stopped and
        // released.
        MediaSession session = this.mediaSession;
        if (session != null) {
            session.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
    }

    //Listener//
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Intrinsics.checkNotNullParameter(audioAttributes, "audioAttributes");
        System.out.println("MEDIASESSIONSERVICE onAudioAttributesChanged: " + audioAttributes);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        final int playbackType = deviceInfo.playbackType;
        // Playback types other than local and remote are not logged.
        if (playbackType == DeviceInfo.PLAYBACK_TYPE_LOCAL) {
            System.out.println("MEDIASESSIONSERVICE onDeviceInfoChanged: PLAYBACK_TYPE_LOCAL");
        } else if (playbackType == DeviceInfo.PLAYBACK_TYPE_REMOTE) {
            System.out.println("MEDIASESSIONSERVICE onDeviceInfoChanged: PLAYBACK_TYPE_REMOTE");
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        System.out.println("MEDIASESSIONSERVICE: onMetadata(): " + metadata);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // The idle state is logged as stopped, buffering, ready, ended and state 8 get their own
        // messages, and any other value is ignored.
        if (state != Player.STATE_IDLE) {
            if (state == Player.STATE_BUFFERING) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_BUFFERING");
                return;
            }
            if (state == Player.STATE_READY) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_READY");
                return;
            } else  if (state == Player.STATE_ENDED) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_ENDED");
                return;
            } else if (state == 8) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_CONNECTING");
                return;
            } else {
                return;
            }
        }
        System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_STOPPED");
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        System.out.println("MEDIASESSIONSERVICE: onPlayerError: " + error);
    }

    @Override
    public final void onEvents(Player player, Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        System.out.println("MEDIASESSIONSERVICE onEvents");
        // One callback can carry several flags, and each is printed on its own line; for example,
        // flags for a playback-state change and an is-playing change print the onEvents header
        // followed by two event lines.
        FlagSet eventSet = events.flags;
        int length = eventSet.size();
        for (int i = 0; i < length; i++) {
            int event = eventSet.get(i);
            String eventName;
            // The device-info event is checked first, and unlisted codes are logged as UNKNOWN
            // with their number.
            if (event != Player.EVENT_DEVICE_INFO_CHANGED) {
                if (event == Player.EVENT_PLAYBACK_STATE_CHANGED) {
                    eventName = "EVENT_PLAYBACK_STATE_CHANGED";
                } else if (event == Player.EVENT_IS_PLAYING_CHANGED) {
                    eventName = "EVENT_IS_PLAYING_CHANGED";
                } else if (event == Player.EVENT_IS_LOADING_CHANGED) {
                    eventName = "EVENT_IS_LOADING_CHANGED";
                } else if (event == 20) {
                    eventName = "EVENT_AUDIO_ATTRIBUTES_CHANGED";
                } else {
                    String message = "MEDIASESSIONSERVICE onEvents: event: UNKNOWN: " + event;
                    System.out.println(message);
                    // continue skips the shared print below, so an unknown code is printed once,
                    // with its number.
                    continue;
                }
            } else {
                eventName = "EVENT_DEVICE_INFO_CHANGED";
            }
            String message = "MEDIASESSIONSERVICE onEvents: event: " + eventName;
            System.out.println(message);
        }
    }
}
