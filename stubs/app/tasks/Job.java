/*
 * Stand-in for OkHttp 5's task (okhttp3.internal.concurrent.Task), as the copy of its runner's
 * worker loop reads it: its name, its queue and one run. Nothing makes one, so it is abstract.
 */
package app.tasks;

public abstract class Job
{
    public String name;
    public Tag tag;

    /** Runs once; the delay in nanoseconds to the next run, or -1 for none. */
    public abstract long runOnce();
}
