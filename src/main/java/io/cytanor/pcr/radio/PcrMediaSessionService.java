package io.cytanor.pcr.radio;

import a1.LazyInitializer;

import a5.AppConstants;
import a5.CallbackRegistration;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

import bc.Checks;

import c7.ControllerInfo;
import c7.PlayerBuilder;
import c7.SessionBase;
import c7.SessionService;
import c7.SessionSettings;

import d7.WakeLockHolder;

import app.player2.MediaSessionCallback;
import app.player2.PlayerHolder;

import g9.FontLoadCallback;

import ia.FontConfigHolder;

import ob.Lazy;

import pa.Categories;
import pa.Category;
import pa.Sorting;

import w4.CastAwarePlayer;
import w4.PlayerRouter;
import w4.SessionPlayer;

import x4.AudioAttributes;
import x4.DeviceInfo;
import x4.Events;
import x4.FlagSet;
import x4.Listener;
import x4.Metadata;
import x4.PlaybackError;
import x4.Player;

import y4.Assertions;

/**
 * Playback service that puts the shared player behind a cast-aware wrapper, serves one session,
 * and logs player callbacks.
 */
public final class PcrMediaSessionService extends SessionService implements Listener {

    public static final int REQUEST_CODE = 0;
    public SessionBase mediaSession;
    public CastAwarePlayer castPlayer;

    public final Lazy pendingBridge = FontLoadCallback.lazy(new LazyInitializer(8, this));
    public final FontConfigHolder sessionCallback = new FontConfigHolder();

    @Override
    public final SessionBase onGetSession(ControllerInfo controllerInfo) {
        SessionBase session = this.mediaSession;
        if (session != null) {
            return session;
        }
        // Asking for the session before onCreate has built it fails here instead of returning
        // null.
        Checks.fail("mediaSession");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The PendingIntent opens the app's launch activity, for example when the playback
        // notification is tapped. FLAG_IMMUTABLE is required on newer Android versions.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());

        final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        Context applicationContext = getApplicationContext();
        Checks.checkValue(applicationContext, "getApplicationContext(...)");
        ExoPlayer player = PlayerHolder.getPlayer(applicationContext);

        //This will setup Google Cast functionality.
        PlayerBuilder playerBuilder = new PlayerBuilder(applicationContext);
        // A builder may be used only once, so the flag is checked and then set before the player
        // is built.
        Assertions.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        SessionPlayer playerWrapper = new SessionPlayer(playerBuilder);
        // The cast-capable wrapper becomes the active player only when a cast context exists;
        // otherwise the local ExoPlayer stays active.
        Player finalPlayer = playerWrapper.castContext != null ? playerWrapper : player;

        PlayerRouter playerSwitcher = new PlayerRouter(player, playerWrapper, finalPlayer);
        CastAwarePlayer wrappedPlayer = new CastAwarePlayer(playerSwitcher);
        castPlayer = wrappedPlayer;
        // The listener is attached before the session exists, so state changes are logged from the
        // start.
        wrappedPlayer.addListener(this);

        //Create session
        Context context = getApplicationContext();
        CastAwarePlayer playerInstance = castPlayer;
        if (playerInstance != null) {
            context.getClass();
            // The wrapped player has to be able to advertise a session, or the session cannot be
            // built.
            Assertions.checkArgument(((Player) playerInstance.wrapped).canAdvertiseSession());

            Bundle sessionExtras = new Bundle();
            Bundle sessionConfig = new Bundle();
            Category flags = Categories.EMPTY;
            Sorting sorting = Sorting.EMPTY;

            // On API 31 and later the intent given to the session must be an activity
            // PendingIntent, so that is checked here.
            if (Build.VERSION.SDK_INT >= 31) {
                Assertions.checkArgument(pendingIntent.isActivity());
            }

            PendingIntent intent = pendingIntent;
            intent.getClass();

            FontConfigHolder executor = sessionCallback;
            executor.getClass();

            // An empty id gives this session the default id; a second session in the same process
            // would need a different one.
            String id = "";

            Object token = SessionBase.DEFAULT_TOKEN;
            int playerFlags = (Integer) SessionSettings.FLAGS.get();

            c5.QueueLoadTask task = new c5.QueueLoadTask(context);
            task.priority = playerFlags;
            task.enabled = true;
            c5.LongSparseSet defaultCommands = new c5.LongSparseSet(task);

            WakeLockHolder playerCommands = new WakeLockHolder(11, defaultCommands);

            mediaSession = new SessionBase(context, id, playerInstance, intent, sorting, sorting, sorting, executor, sessionExtras, sessionConfig, playerCommands, 0);

            // The lazily created MediaSessionCallback is made on first access here and registered
            // against the empty category set.
            final var sessionCallback = (MediaSessionCallback) pendingBridge.getValue();
            sessionCallback.getClass();

            CallbackRegistration registration = new CallbackRegistration(this, sessionCallback, 12);
            AppConstants.observe(flags, registration);

            return;
        }
        Checks.fail("castPlayer");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // releasePlayers also runs from onTaskRemoved, and each call fails if castPlayer is null.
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
     * The order is detach the listener, stop, release the player, then release the session. The
     * listener comes off first so stop and release do not send callbacks into a service that is
     * shutting down.
     */
    public final void releasePlayers() {
        CastAwarePlayer castPlayer = this.castPlayer;
        if (castPlayer == null) {
            Checks.fail("castPlayer");
            throw null;
        }
        castPlayer.removeListener(this);

        // The field is read again before each call, and any call fails if it has been cleared.
        CastAwarePlayer castPlayer2 = this.castPlayer;
        if (castPlayer2 == null) {
            Checks.fail("castPlayer");
            throw null;
        }
        castPlayer2.stop();

        CastAwarePlayer castPlayer3 = this.castPlayer;
        if (castPlayer3 == null) {
            Checks.fail("castPlayer");
            throw null;
        }
        castPlayer3.release();

        SessionBase session = this.mediaSession;
        if (session != null) {
            session.release();
        } else {
            Checks.fail("mediaSession");
            throw null;
        }
    }

    //Listener//
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Checks.checkParameter(audioAttributes, "audioAttributes");
        System.out.println("MEDIASESSIONSERVICE onAudioAttributesChanged: " + audioAttributes);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Checks.checkParameter(deviceInfo, "deviceInfo");
        final int playbackType = deviceInfo.playbackType;
        // Playback types other than 0 and 1 are not logged.
        if (playbackType == 0) {
            System.out.println("MEDIASESSIONSERVICE onDeviceInfoChanged: PLAYBACK_TYPE_LOCAL");
        } else if (playbackType == 1) {
            System.out.println("MEDIASESSIONSERVICE onDeviceInfoChanged: PLAYBACK_TYPE_REMOTE");
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Checks.checkParameter(metadata, "metadata");
        System.out.println("MEDIASESSIONSERVICE: onMetadata(): " + metadata);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 1 is logged as stopped, states 2, 3, 6 and 8 get their own messages, and any other
        // value is ignored.
        if (state != 1) {
            if (state == 2) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_PAUSED");
                return;
            }
            if (state == 3) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_PLAYING");
                return;
            } else  if (state == 6) {
                System.out.println("MEDIASESSIONSERVICE: onPlaybackStateChanged(): STATE_BUFFERING");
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
    public final void onPlayerError(PlaybackError error) {
        Checks.checkParameter(error, "error");
        System.out.println("MEDIASESSIONSERVICE: onPlayerError: " + error);
    }

    @Override
    public final void onEvents(Player player, Events events) {
        Checks.checkParameter(player, "player");
        System.out.println("MEDIASESSIONSERVICE onEvents");
        FlagSet eventSet = events.flagSet;
        int length = eventSet.values.size();
        for (int i = 0; i < length; i++) {
            int event = eventSet.get(i);
            String eventName;
            // Event 29 is reported as a device-info change, and unlisted codes are logged as
            // UNKNOWN with their number.
            if (event != 29) {
                if (event == 4) {
                    eventName = "EVENT_PLAYBACK_STATE_CHANGED";
                } else if (event == 7) {
                    eventName = "EVENT_IS_PLAYING_CHANGED";
                } else if (event == 3) {
                    eventName = "EVENT_IS_LOADING_CHANGED";
                } else if (event == 20) {
                    eventName = "EVENT_AUDIO_ATTRIBUTES_CHANGED";
                } else {
                    String message = "MEDIASESSIONSERVICE onEvents: event: UNKNOWN: " + event;
                    System.out.println(message);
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
