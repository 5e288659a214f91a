/*
 * Stand-in for androidx.media3.session.SessionCommand (Media3): a session command, predefined by its
 * code or custom (code 0) by its action. The app's sessions have none, so nothing makes one and it is
 * abstract.
 */
package androidx.media3.session;

public abstract class SessionCommand
{
    public int commandCode;
    public String customAction;
}
