/*
 * Stand-in for androidx.media3.session.SessionResult (Media3): the result of a session command, by
 * code (0: success). The stand-in sessions send none to another process, so it keeps nothing.
 */
package androidx.media3.session;

public final class SessionResult
{
    public SessionResult(int resultCode)
    {
    }
}
