/*
 * Stand-in for androidx.media3.session.DefaultMediaNotificationProvider: makes the media
 * notification on its channel, titled with the current item, ongoing while the player plays.
 */
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

/**
 * Builds a notification from the player's title and playing state only, ignoring the button
 * preferences, action factory and callback, unlike Media3, which adds playback action buttons.
 */
public final class DefaultMediaNotificationProvider implements MediaNotification.Provider
{
    public static final String DEFAULT_CHANNEL_ID = "default_channel_id";
    public static final int DEFAULT_NOTIFICATION_ID = 1001;

    private final Context context;

    public DefaultMediaNotificationProvider(Context context)
    {
        this.context = context;
    }

    @Override
    public MediaNotification createNotification(MediaSession mediaSession, ImmutableList<CommandButton> mediaButtonPreferences, MediaNotification.ActionFactory actionFactory, Callback onNotificationChangedCallback)
    {
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        Player player = mediaSession.getPlayer();
        Notification notification = new Notification.Builder(context, DEFAULT_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(player.getMediaMetadata().title)
                .setOngoing(player.isPlaying())
                .build();
        return new MediaNotification(DEFAULT_NOTIFICATION_ID, notification);
    }

    @Override
    public boolean handleCustomCommand(MediaSession session, String action, Bundle extras)
    {
        return false;
    }
}
