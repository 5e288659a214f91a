/*
 * Stand-in for androidx.media3.session.MediaControllerImplBase (Media3), as the copies of its posted
 * tasks (app.dispatch.MultiTask kinds 3, 4, 5 and its default) use it: its connection to the session
 * and what the session granted (private in Media3), and how the granted commands and buttons are
 * worked out. The stand-in MediaController connects in this process without it, so nothing makes
 * one and it is abstract.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

import session.DelayedTask;

public abstract class MediaControllerImplBase
{
    public Context context;
    public SessionToken token;
    public DelayedTask wrapper;
    public IMediaSession sessionBinder;
    public PendingIntent sessionActivity;
    public SessionCommands sessionCommands;
    public Player.Commands availableCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands playerCommands;
    public ImmutableList customLayout;
    public ImmutableList buttonPreferences;
    public ImmutableList resolvedLayout;
    public ImmutableList resolvedButtons;
    public PlayerInfo playerInfo;
    public android.media.session.MediaController platformController;
    public IBinder.DeathRecipient deathRecipient;
    public SessionToken connectedToken;
    public Bundle sessionExtras;
    public Collection pendingUpdates;

    public abstract boolean isConnected();

    /** The commands in both sets. */
    public static Player.Commands intersectCommands(Player.Commands first, Player.Commands second)
    {
        FlagSet.Builder both = new FlagSet.Builder();
        for(int i = 0; i < first.size(); i++)
        {
            if(second.contains(first.get(i)))
            {
                both.add(first.get(i));
            }
        }
        return new Player.Commands(both.build());
    }

    /** The media button preferences, or the custom layout where there are none. */
    public static ImmutableList resolveLayout(ImmutableList buttonPreferences, ImmutableList customLayout, SessionCommands sessionCommands, Player.Commands playerCommands, Bundle extras)
    {
        return buttonPreferences.isEmpty() ? customLayout : buttonPreferences;
    }

    /** The layout's buttons that a granted command enables: its session command, else its player command. */
    public static ImmutableList resolveButtons(ImmutableList layout, ImmutableList customLayout, Bundle extras, SessionCommands sessionCommands, Player.Commands playerCommands)
    {
        ImmutableList.Builder enabled = ImmutableList.builder();
        for(Object item : layout)
        {
            CommandButton button = (CommandButton) item;
            if(button.sessionCommand != null ? sessionCommands.contains(button.sessionCommand) : playerCommands.contains(button.playerCommand))
            {
                enabled.add(button);
            }
        }
        return enabled.build();
    }
}
