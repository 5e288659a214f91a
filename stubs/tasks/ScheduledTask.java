/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a scheduled task whose
 * result app.dispatch.TaskDispatcher kind 23 delivers once. Nothing makes one, so it is abstract.
 */
package tasks;

public abstract class ScheduledTask
{
    public boolean finished;
    public TaskListener listener;
    public Object result;
    public Owner owner;

    /** What keeps the scheduled tasks. */
    public abstract static class Owner
    {
        public java.util.Collection tasks;
    }
}
