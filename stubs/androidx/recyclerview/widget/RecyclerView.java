/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (not served on Maven Central) with what
 * ScrollbarHelper's copy in UiUtils calls: the state's item count, and the layout manager's child
 * count and the adapter position of a child view; and what the copy of its item-animator runner
 * (app.runtime.TaskRunnable kind 8) reads: its item animator and the runner's posted flag (private in
 * recyclerview). Nothing here makes one, so it is abstract; its constructors are only those that
 * ViewGroup and MarginLayoutParams require.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup
{
    public ItemAnimator itemAnimator;
    public boolean postedAnimatorRunner;

    public RecyclerView(Context context)
    {
        super(context);
    }

    public static class State
    {
        int itemCount;

        public int getItemCount()
        {
            return itemCount;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams
    {
        int position;

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }
    }

    public abstract static class LayoutManager
    {
        RecyclerView recyclerView;

        public int getChildCount()
        {
            // Counts every child view; the library's count leaves out hidden children that are
            // still animating out.
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public int getPosition(View view)
        {
            return ((LayoutParams) view.getLayoutParams()).position;
        }
    }

    /** Animates the changes of the items' views. */
    public abstract static class ItemAnimator
    {
    }

    /** An item's view and its place in the list. */
    public abstract static class ViewHolder
    {
    }
}
