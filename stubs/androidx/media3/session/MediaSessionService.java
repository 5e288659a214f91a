/*
 * Stand-in for androidx.media3.session.MediaSessionService: a service that serves its sessions to
 * controllers. Controllers in this process reach it through connect(): the running instance of the
 * service class for the application, else a new one that Robolectric (the Android host) creates, as
 * the system does for a bound service. While a session's player plays, the service is in the
 * foreground with the media notification that its provider makes.
 */
package androidx.media3.session;

import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;

public abstract class MediaSessionService extends Service
{
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

    private static final Map<Context, Map<Class<?>, MediaSessionService>> RUNNING = new WeakHashMap<>();

    private final List<MediaSession> sessions = new ArrayList<>();
    private MediaNotification.Provider mediaNotificationProvider;
    private IBinder serviceBinder;

    public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

    @Override
    public void onCreate()
    {
        super.onCreate();
        serviceBinder = new Binder();
        RUNNING.computeIfAbsent(getApplicationContext(), app -> new HashMap<>()).put(getClass(), this);
    }

    @Override
    public void onDestroy()
    {
        RUNNING.getOrDefault(getApplicationContext(), new HashMap<>()).remove(getClass(), this);
        super.onDestroy();
    }

    /** Controllers in this process connect through connect(), not through a binder. */
    @Override
    public IBinder onBind(Intent intent)
    {
        // Always null in this stub; Media3's service returns its session binder for an intent
        // whose action is SERVICE_INTERFACE.
        return null;
    }

    /** The binder that a bind with the service's action receives (its stub), made in onCreate. */
    public IBinder getServiceBinder()
    {
        return serviceBinder;
    }

    public final void setMediaNotificationProvider(MediaNotification.Provider mediaNotificationProvider)
    {
        this.mediaNotificationProvider = mediaNotificationProvider;
    }

    public final void addSession(MediaSession session)
    {
        if(sessions.contains(session))
        {
            return;
        }
        sessions.add(session);
        session.getPlayer().addListener(new Player.Listener()
        {
            @Override
            public void onEvents(Player player, Player.Events events)
            {
                updateNotification(session);
            }
        });
    }

    /** Foreground with the notification while playing; paused keeps it, stopped removes it. */
    private void updateNotification(MediaSession session)
    {
        if(mediaNotificationProvider == null)
        {
            mediaNotificationProvider = new DefaultMediaNotificationProvider(this);
        }
        MediaNotification notification = mediaNotificationProvider.createNotification(session, ImmutableList.of(), null, null);
        Player player = session.getPlayer();
        if(player.isPlaying())
        {
            startForeground(notification.notificationId, notification.notification);
        }
        else if(player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED)
        {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        else
        {
            stopForeground(STOP_FOREGROUND_DETACH);
            getSystemService(NotificationManager.class).notify(notification.notificationId, notification.notification);
        }
    }

    /** The running service that the component names, created if it does not run. */
    static MediaSessionService connect(Context context, ComponentName component) throws ClassNotFoundException
    {
        Class<? extends MediaSessionService> serviceClass = Class.forName(component.getClassName()).asSubclass(MediaSessionService.class);
        MediaSessionService service = RUNNING.getOrDefault(context.getApplicationContext(), new HashMap<>()).get(serviceClass);
        return service != null ? service : Robolectric.buildService(serviceClass).create().get();
    }
}
