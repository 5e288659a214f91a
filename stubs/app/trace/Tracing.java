/*
 * Stand-in for OkHttp 5's task logger (okhttp3.internal.concurrent.TaskLogger; the served OkHttp
 * 4.12 keeps its line private): the log line of a task's run.
 */
package app.trace;

import java.util.logging.Logger;

import app.tasks.Job;
import app.tasks.Tag;

public final class Tracing
{
    private Tracing()
    {
    }

    /** One line of a task's run, such as "Q10000 finished run in 4 ms : OkHttp ConnectionPool". */
    public static void log(Logger logger, Job job, Tag tag, String message)
    {
        logger.fine(tag.name + " " + String.format("%-22s", message) + ": " + job.name);
    }
}
