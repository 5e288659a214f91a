/*
 * Stand-in for androidx.core.widget.AutoScrollHelper (androidx.core is not served), as the copy of
 * its scroll animation runnable (app.runtime.TaskRunnable kind 1) reads it: the view it scrolls, its
 * scroller, its state flags (all private in androidx.core) and whether it should keep animating.
 * Nothing here auto-scrolls a list, so nothing makes one and it is abstract.
 */
package androidx.core.widget;

import android.view.View;

public abstract class AutoScrollHelper
{
    public View target;
    public ClampedScroller state;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public abstract boolean canScroll();

    /** Its scroller: the ramp's times, the value reached at a stop, and the target velocity. */
    public abstract static class ClampedScroller
    {
        public long startTime;
        public long stopTime;
        public long deltaTime;
        public float stopValue;
        public int rampDownDuration;
        public float velocity;

        public abstract float getValueAt(long currentTime);
    }
}
