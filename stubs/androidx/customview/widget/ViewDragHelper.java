/*
 * Stand-in for androidx.customview.widget.ViewDragHelper (androidx.customview is not served), as
 * the copies' posted runnables call it: they set its drag state and keep it settling. Nothing here
 * drags a view, so nothing makes one and it is abstract.
 */
package androidx.customview.widget;

public abstract class ViewDragHelper
{
    public abstract void setDragState(int state);

    /** True while the settling view still moves (deferCallbacks: report the end on a later frame). */
    public abstract boolean continueSettling(boolean deferCallbacks);
}
