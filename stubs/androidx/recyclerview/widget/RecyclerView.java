/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (not served on Maven Central) with what
 * ScrollbarHelper's copy in UiUtils calls: the state's item count, and the layout manager's child
 * count and the adapter position of a child view.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup
{
    public RecyclerView(Context context)
    {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        for(int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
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
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public int getPosition(View view)
        {
            return ((LayoutParams) view.getLayoutParams()).position;
        }
    }
}
