/*
 * Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (recyclerview is not served):
 * the gap check that its posted runnable runs. Nothing here makes one, so it is abstract.
 */
package androidx.recyclerview.widget;

public abstract class StaggeredGridLayoutManager
{
    public abstract boolean checkForGaps();
}
