/*
 * Stand-in for the Task that play-services-tasks makes (its implementation class, with its listener
 * queue, its listener records and the runnable of Tasks.call; their names in the library are
 * obfuscated, these are the decompiled code's). The Cast framework's getSharedInstance(Context,
 * Executor), which the app inlines, builds these itself.
 */
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskSource<TResult>
{
    public final ListenerQueue task = new ListenerQueue();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result)
    {
        synchronized(this)
        {
            // The library throws DuplicateTaskCompletionException here, which is a subclass of
            // IllegalStateException.
            if(complete)
            {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        task.flush(this);
    }

    public void setException(Exception exception)
    {
        // This stub accepts a null exception, and the task then reads as a success with a null
        // result; the library throws on null.
        synchronized(this)
        {
            if(complete)
            {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        task.flush(this);
    }

    /** Fails the task unless it has already completed; false if it had. */
    public boolean trySetException(Exception exception)
    {
        synchronized(this)
        {
            if(complete)
            {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        task.flush(this);
        return true;
    }

    public TaskSource<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener)
    {
        task.addTask(new CallbackTask(TaskExecutors.MAIN_THREAD, listener));
        flushIfComplete();
        return this;
    }

    /** Tells the queued listeners if the task has completed; a listener added later waits for this. */
    public void flushIfComplete()
    {
        synchronized(this)
        {
            if(!complete)
            {
                return;
            }
        }
        task.flush(this);
    }

    /** The listeners waiting for the task; each hears once. */
    public static final class ListenerQueue
    {
        private final Queue<CallbackTask> queue = new ArrayDeque<>();

        public synchronized void addTask(CallbackTask callbackTask)
        {
            queue.add(callbackTask);
        }

        void flush(TaskSource<?> source)
        {
            CallbackTask next;
            while((next = poll()) != null)
            {
                next.onComplete(source);
            }
        }

        private synchronized CallbackTask poll()
        {
            return queue.poll();
        }
    }

    /** A success or failure listener with the executor it runs on. */
    public static final class CallbackTask
    {
        private final Executor executor;
        private final OnSuccessListener<Object> onSuccess;
        private final OnFailureListener onFailure;

        @SuppressWarnings("unchecked")
        public CallbackTask(Executor executor, OnSuccessListener<?> listener)
        {
            this.executor = executor;
            this.onSuccess = (OnSuccessListener<Object>) listener;
            this.onFailure = null;
        }

        public CallbackTask(Executor executor, OnFailureListener listener)
        {
            this.executor = executor;
            this.onSuccess = null;
            this.onFailure = listener;
        }

        void onComplete(TaskSource<?> source)
        {
            if(source.exception == null && onSuccess != null)
            {
                executor.execute(() -> onSuccess.onSuccess(source.result));
            }
            else if(source.exception != null && onFailure != null)
            {
                executor.execute(() -> onFailure.onFailure(source.exception));
            }
        }
    }

    /** Tasks.call's runnable: completes the task with what the callable returns or throws. */
    public static final class TaskRunnable implements Runnable
    {
        private final TaskSource<Object> source;
        private final Callable<?> callable;

        @SuppressWarnings("unchecked")
        public TaskRunnable(TaskSource<?> source, Callable<?> callable)
        {
            this.source = (TaskSource<Object>) source;
            this.callable = callable;
        }

        @Override
        public void run()
        {
            // An Error thrown by the callable escapes here and leaves the task incomplete; the
            // library completes the task with it wrapped in a RuntimeException.
            try
            {
                source.setResult(callable.call());
            }
            catch(Exception e)
            {
                source.setException(e);
            }
        }
    }
}
