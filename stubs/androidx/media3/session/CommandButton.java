/*
 * Stand-in for androidx.media3.session.CommandButton: a custom button of a session's layout, with the
 * session command or else the player command that it sends. The app gives its sessions none.
 */
package androidx.media3.session;

public final class CommandButton
{
    public SessionCommand sessionCommand;
    public int playerCommand;

    private CommandButton()
    {
    }
}
