/*
 * Stand-in for androidx.media3.session.ConnectionState (Media3): what a session sends a controller
 * that it accepts: its binder, versions, commands, layouts, player state, tokens and extras. The
 * stand-in MediaController connects in this process without it, so nothing makes one and it is
 * abstract.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

public abstract class ConnectionState
{
    public int version;
    public int interfaceVersion;
    public IMediaSession binder;
    public PendingIntent sessionActivity;
    public ImmutableList customLayout;
    public ImmutableList buttonPreferences;
    public ImmutableList commandButtons;
    public SessionCommands sessionCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands playerCommands;
    public Bundle tokenExtras;
    public Bundle extras;
    public PlayerInfo playerInfo;
    public MediaSession.Token platformToken;
}
