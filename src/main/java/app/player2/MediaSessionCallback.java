/*
 * Supplies media notifications for the radio's media session service by handing each request to
 * Media3's default notification provider, and declines every custom notification command. The
 * service is kept only to reach its application context.
 */
package app.player2;

import android.os.Bundle;

import androidx.media3.session.CommandButton;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;

import io.cytanor.pcr.radio.PcrMediaSessionService;

public final class MediaSessionCallback implements MediaNotification.Provider {
    public final PcrMediaSessionService service;

    public MediaSessionCallback(PcrMediaSessionService service) {
        super();
        this.service = service;
    }

    @Override
    public final MediaNotification createNotification(MediaSession mediaSession, ImmutableList<CommandButton> customLayout, MediaNotification.ActionFactory actionFactory, MediaNotification.Provider.Callback callback) {
        // A new default provider is built from the service's application context on every call, so
        // no provider state carries over from one notification to the next.
        return new DefaultMediaNotificationProvider(this.service.getApplicationContext()).createNotification(mediaSession, customLayout, actionFactory, callback);
    }

    @Override
    public final boolean handleCustomCommand(MediaSession mediaSession, String action, Bundle extras) {
        // No custom actions are handled.
        return false;
    }
}
