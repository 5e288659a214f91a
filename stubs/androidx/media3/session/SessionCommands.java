/*
 * Stand-in for androidx.media3.session.SessionCommands (Media3): the session commands that a session
 * grants a controller. Nothing here makes one, so it is abstract.
 */
package androidx.media3.session;

public abstract class SessionCommands
{
    public abstract boolean contains(SessionCommand command);
}
