/*
 * Stand-in for androidx.media3.session.MediaSession: a session over a player, which controllers in
 * this process connect to through its MediaSessionService. The app inlines Builder.build(), so the
 * constructor with the builder's arguments is public here. Session ids are unique in the process.
 * Items that a controller sets pass through the callback's onAddMediaItems before they reach the player.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.List;

public class MediaSession
{
    public static final Object STATIC_LOCK = new Object();
    /** Ids are unique in the process; under Robolectric each Application stands for a process. */
    private static final Map<Context, Map<String, MediaSession>> SESSION_ID_TO_SESSION_MAP = new WeakHashMap<>();

    /** A controller connecting to a session. */
    public static final class ControllerInfo
    {
    }

    /** What the session asks its app; every answer has a default. */
    public interface Callback
    {
        /** The items to play for those a controller added: by default those that have a URI, else an error. */
        default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, ControllerInfo controller, List<MediaItem> mediaItems)
        {
            for(MediaItem mediaItem : mediaItems)
            {
                if(mediaItem.localConfiguration == null)
                {
                    return Futures.immediateFailedFuture(new UnsupportedOperationException());
                }
            }
            return Futures.immediateFuture(mediaItems);
        }
    }

    private final Context application;
    private final String id;
    private final Player player;
    private final Callback callback;
    /**
     * The main looper is used whatever the player's is; Media3's session runs on the player's
     * application looper.
     */
    private final Handler applicationHandler = new Handler(Looper.getMainLooper());
    final List<MediaController> controllers = new ArrayList<>();

    /**
     * Only the id, player and callback are kept; the builder's other arguments go unused here,
     * unlike Media3.
     */
    public MediaSession(Context context, String id, Player player, PendingIntent sessionActivity, ImmutableList<CommandButton> customLayout, ImmutableList<CommandButton> mediaButtonPreferences, ImmutableList<CommandButton> commandButtonsForMediaItems, Callback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader, int libraryErrorReplicationMode)
    {
        synchronized(STATIC_LOCK)
        {
            Map<String, MediaSession> sessions = SESSION_ID_TO_SESSION_MAP.computeIfAbsent(context.getApplicationContext(), app -> new HashMap<>());
            if(sessions.containsKey(id))
            {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            sessions.put(id, this);
        }
        this.application = context.getApplicationContext();
        this.id = id;
        this.player = player;
        this.callback = callback;
    }

    public Callback getCallback()
    {
        return callback;
    }

    /** A controller's setMediaItem: the item that the callback resolves goes to the player on its thread. */
    ListenableFuture<?> setMediaItem(ControllerInfo controller, MediaItem mediaItem)
    {
        return Futures.transform(callback.onAddMediaItems(this, controller, ImmutableList.of(mediaItem)), mediaItems -> {
            player.setMediaItem(mediaItems.get(0));
            return null;
        }, runnable -> Util.postOrRun(applicationHandler, runnable));
    }

    public final Player getPlayer()
    {
        return player;
    }

    /** Disconnects the controllers and frees the session's id. */
    public final void release()
    {
        for(MediaController controller : new ArrayList<>(controllers))
        {
            controller.release();
        }
        synchronized(STATIC_LOCK)
        {
            SESSION_ID_TO_SESSION_MAP.get(application).remove(id);
        }
    }
}
