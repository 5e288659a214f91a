/*
 * Stand-in for com.google.android.gms.tasks.TaskExecutors (play-services-tasks): the executor that
 * runs task listeners on the main thread.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors
{
    public static final Executor MAIN_THREAD = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private TaskExecutors()
    {
    }
}
