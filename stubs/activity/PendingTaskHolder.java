/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the holder of a pending
 * runnable that app.dispatch.TaskDispatcher kind 7 runs (androidx.activity's fully-drawn executor, unsure). Nothing makes
 * one, so it is abstract.
 */
package activity;

public abstract class PendingTaskHolder
{
    public Runnable pending;
}
