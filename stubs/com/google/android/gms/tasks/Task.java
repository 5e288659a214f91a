/*
 * Stand-in for com.google.android.gms.tasks.Task (play-services-tasks, not served on Maven Central):
 * an asynchronous result that listeners hear about once it completes.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult>
{
    /** The listener runs on the main thread once the task has succeeded (at once if it already has). */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
