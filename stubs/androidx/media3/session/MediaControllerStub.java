/*
 * Stand-in for androidx.media3.session.MediaControllerStub (Media3): here only the task that it runs
 * on its controller's implementation.
 */
package androidx.media3.session;

public final class MediaControllerStub
{
    private MediaControllerStub()
    {
    }

    public interface ControllerTask<T extends MediaControllerImplBase>
    {
        void run(T controller);
    }
}
