/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a count-down of arrivals
 * (Play services tasks, unsure) that app.dispatch.TaskDispatcher kind 26 counts under its lock. Nothing makes one, so
 * it is abstract.
 */
package sync;

public abstract class CountDownState
{
    public final Object lock = new Object();
    public boolean canceled;
    public int remaining;
    public Exception failure;

    public abstract void complete();
}
