/*
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat (androidx.core is not served): the
 * platform's animation of window insets (one compat object stands for each platform one: they are
 * equal), its bounds, and the callback that follows it.
 */
package androidx.core.view;

import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

import java.util.List;

public final class WindowInsetsAnimationCompat
{
    private final WindowInsetsAnimation animation;

    public WindowInsetsAnimationCompat(WindowInsetsAnimation animation)
    {
        this.animation = animation;
    }

    public int getTypeMask()
    {
        return animation.getTypeMask();
    }

    public float getFraction()
    {
        return animation.getFraction();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof WindowInsetsAnimationCompat other && animation.equals(other.animation);
    }

    @Override
    public int hashCode()
    {
        return animation.hashCode();
    }

    /** The insets that an animation starts from and goes to. */
    public static final class BoundsCompat
    {
        private final Insets lowerBound;
        private final Insets upperBound;

        public BoundsCompat(WindowInsetsAnimation.Bounds bounds)
        {
            lowerBound = Insets.toCompatInsets(bounds.getLowerBound());
            upperBound = Insets.toCompatInsets(bounds.getUpperBound());
        }

        public Insets getLowerBound()
        {
            return lowerBound;
        }

        public Insets getUpperBound()
        {
            return upperBound;
        }
    }

    /** Follows insets animations: before and at their start, at each step, and at their end. */
    public abstract static class Callback
    {
        public final int dispatchMode;

        public Callback(int dispatchMode)
        {
            this.dispatchMode = dispatchMode;
        }

        public void onPrepare(WindowInsetsAnimationCompat animation)
        {
        }

        public BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds)
        {
            return bounds;
        }

        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

        public void onEnd(WindowInsetsAnimationCompat animation)
        {
        }
    }
}
