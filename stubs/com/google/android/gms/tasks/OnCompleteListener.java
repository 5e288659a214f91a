/*
 * Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks): told when a
 * task completes, either way.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult>
{
    void onComplete(TaskSource<TResult> task);
}
