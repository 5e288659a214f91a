/*
 * Stand-in for dynamicanimation's frame callback (named as the decompiled code names it): runs the
 * frame task on the next frame.
 */
package animation;

import android.view.Choreographer;

public final class FrameCallback implements Choreographer.FrameCallback
{
    private final Runnable frameTask;

    public FrameCallback(Runnable frameTask)
    {
        this.frameTask = frameTask;
    }

    @Override
    public void doFrame(long frameTimeNanos)
    {
        frameTask.run();
    }
}
