/*
 * Stand-in for androidx.media3.session.MediaSessionStub (Media3): the tasks that its binder calls run
 * on a session or its player for a controller, and the result it sends back.
 */
package androidx.media3.session;

public final class MediaSessionStub
{
    private MediaSessionStub()
    {
    }

    public static void sendSessionResult(MediaSessionImpl session, MediaSession.ControllerInfo controller, int sequenceNumber, SessionResult result)
    {
        session.sendSessionResult(controller, sequenceNumber, result);
    }

    public interface SessionTask<T, K extends MediaSessionImpl>
    {
        T run(K sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber);
    }

    public interface ControllerPlayerTask
    {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller);
    }
}
