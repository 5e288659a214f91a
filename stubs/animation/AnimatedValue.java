/*
 * Stand-in for dynamicanimation's SpringAnimation (named as the decompiled code names it), as the copy
 * of the frame pass steps it: its clock, value and velocity, a pending end or target, its spring, end
 * listeners and running flag. Nothing here makes one, so it is abstract.
 */
package animation;

import java.util.ArrayList;

public abstract class AnimatedValue
{
    private static final ThreadLocal<AnimationFrameScheduler> SCHEDULERS = new ThreadLocal<>();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingPosition;
    public SpringSolver spring;
    public ArrayList endListeners;
    public boolean running;

    /** The calling thread's scheduler, or null while it has none. */
    public static AnimationFrameScheduler scheduler()
    {
        // Nothing here ever sets one; the library's AnimationHandler.getInstance creates it on
        // first use.
        return SCHEDULERS.get();
    }

    public abstract void setAnimatedValue(float value);
}
