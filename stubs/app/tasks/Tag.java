/*
 * Stand-in for OkHttp 5's task queue (okhttp3.internal.concurrent.TaskQueue), as the copy of its
 * runner's worker loop reads it: its name, in the log lines. Nothing makes one, so it is abstract.
 */
package app.tasks;

public abstract class Tag
{
    public String name;
}
