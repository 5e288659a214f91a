/*
 * Stand-in for androidx.media3.session.MediaNotification: the notification a MediaSessionService
 * shows for a session, and the Provider that makes it.
 */
package androidx.media3.session;

import android.app.Notification;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

public final class MediaNotification
{
    public interface Provider
    {
        /** Told when a notification changes later (after artwork loads); nothing loads artwork here. */
        interface Callback
        {
        }

        MediaNotification createNotification(MediaSession mediaSession, ImmutableList<CommandButton> mediaButtonPreferences, ActionFactory actionFactory, Callback onNotificationChangedCallback);

        boolean handleCustomCommand(MediaSession session, String action, Bundle extras);
    }

    /** Makes the notification's actions; the stand-in notification has none. */
    public interface ActionFactory
    {
    }

    public final int notificationId;
    public final Notification notification;

    public MediaNotification(int notificationId, Notification notification)
    {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
