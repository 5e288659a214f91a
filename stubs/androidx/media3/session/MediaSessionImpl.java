/*
 * Stand-in for androidx.media3.session.MediaSessionImpl (Media3), as the copies of the session stub's
 * tasks (app.dispatch.MultiTask kinds 7, 8 and its default) use it: its player wrapper, whether it is
 * released, its answer to added items, and a result sent to a controller. The stand-in MediaSession
 * answers its controllers itself, so nothing makes one and it is abstract.
 */
package androidx.media3.session;

import java.util.List;

public abstract class MediaSessionImpl
{
    public abstract PlayerWrapper getPlayerWrapper();

    public abstract boolean isReleased();

    public abstract Object onAddMediaItemsOnHandler(MediaSession.ControllerInfo controller, List mediaItems);

    public abstract void sendSessionResult(MediaSession.ControllerInfo controller, int sequenceNumber, SessionResult result);
}
