/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a five-minute timeout that
 * app.dispatch.TaskDispatcher kind 18 checks. Nothing makes one, so it is abstract.
 */
package progress;

public abstract class TimeoutTask
{
    public int elapsedMs;
    public Parent parent;

    /** What the timeout belongs to. */
    public abstract static class Parent
    {
        public ProgressOwner owner;
    }
}
