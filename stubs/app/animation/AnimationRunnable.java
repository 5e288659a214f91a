/*
 * Stand-in for the runnables of recyclerview's DefaultItemAnimator.runPendingAnimations (lambdas
 * there, merged by R8 under the decompiled code's name): kind 0 animates a batch of moves, 1 of
 * changes, 2 of additions, then the batch is done and leaves the animator's running batches.
 */
package app.animation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AnimationRunnable implements Runnable
{
    private final DefaultItemAnimator animator;
    private final ArrayList batch;
    private final int kind;

    public AnimationRunnable(DefaultItemAnimator animator, ArrayList batch, int kind)
    {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        for(Object item : batch)
        {
            switch(kind)
            {
                case 0 -> animator.animateMoveImpl((DefaultItemAnimator.MoveInfo) item);
                case 1 -> animator.animateChangeImpl((DefaultItemAnimator.ChangeInfo) item);
                default -> animator.animateAddImpl((RecyclerView.ViewHolder) item);
            }
        }
        batch.clear();
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }
}
