/*
 * Stand-in for androidx.recyclerview.widget.FastScroller (recyclerview, package-private there), as
 * the copy of its hide runnable (app.runtime.TaskRunnable kind 7) reads it: its show/hide animator
 * and animation state. Nothing here shows one, so nothing makes one and it is abstract.
 */
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public abstract class FastScroller
{
    public ValueAnimator animator;
    public int animationState;
}
