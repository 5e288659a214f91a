/*
 * Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (recyclerview is not served), as the
 * copy of RecyclerView's animator runner (app.runtime.TaskRunnable kind 8) and its batch runnables
 * (app.animation.AnimationRunnable) use it: the pending and running batches and durations (private in
 * recyclerview) and the animation of one move, change or addition. Nothing here makes one, so it is
 * abstract.
 */
package androidx.recyclerview.widget;

import java.util.ArrayList;

public abstract class DefaultItemAnimator extends RecyclerView.ItemAnimator
{
    public ArrayList pendingRemovals;
    public ArrayList pendingAdditions;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList additionsList;
    public ArrayList movesList;
    public ArrayList changesList;
    public long moveDuration;
    public long changeDuration;

    public abstract void animateMoveImpl(MoveInfo moveInfo);

    public abstract void animateChangeImpl(ChangeInfo changeInfo);

    public abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /** A pending move of one item's view. */
    public abstract static class MoveInfo
    {
    }

    /** A pending change of one item's view. */
    public abstract static class ChangeInfo
    {
    }
}
