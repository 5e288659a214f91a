/*
 * Stand-in for androidx.media3.exoplayer.PlayerMessage (Media3), as the copy of its delivery on
 * another thread (app.dispatch.TaskDispatcher kind 13) reads it: its target, type and payload (private in Media3) and
 * its processed mark. ExoPlayer's stand-in sends none, so nothing makes one and it is abstract.
 */
package androidx.media3.exoplayer;

public abstract class PlayerMessage
{
    public Target target;
    public int type;
    public Object payload;

    public abstract void markAsProcessed(boolean isDelivered);

    /** Where a message goes. */
    public interface Target
    {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }
}
