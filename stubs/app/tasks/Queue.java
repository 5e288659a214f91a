/*
 * Stand-in for OkHttp 5's task runner (okhttp3.internal.concurrent.TaskRunner), as the copy of its
 * worker loop (app.runtime.TaskRunnable kind 6) uses it: the served OkHttp 4.12 has no run count,
 * per-runner logger or public afterRun, so it stands here under the decompiled code's name. Nothing
 * makes one, so it is abstract.
 */
package app.tasks;

import java.util.logging.Logger;

public abstract class Queue
{
    public int activeCount;
    public Logger logger;

    public abstract Job nextJob();

    /** Reports a job's run: the delay to its next run (-1: none) and whether it ended normally. */
    public static void afterRun(Queue queue, Job job, long delayNanos, boolean completedNormally)
    {
        queue.afterRun(job, delayNanos, completedNormally);
    }

    protected abstract void afterRun(Job job, long delayNanos, boolean completedNormally);
}
