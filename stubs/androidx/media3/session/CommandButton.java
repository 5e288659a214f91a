/*
 * Stand-in for androidx.media3.session.CommandButton: a custom button of a session's layout. The app
 * gives its sessions none.
 */
package androidx.media3.session;

public final class CommandButton
{
    private CommandButton()
    {
    }
}
