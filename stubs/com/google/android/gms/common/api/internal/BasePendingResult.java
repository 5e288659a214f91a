/*
 * Stand-in for com.google.android.gms.common.api.internal.BasePendingResult (Play services): a
 * call's result that comes later; its callback hears it once it is set (at once if it already is).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R extends Result>
{
    private R result;
    private ResultCallback<? super R> callback;

    /** The result that stands for a failure with this status. */
    protected abstract R createFailedResult(Status status);

    public final void setResult(R result)
    {
        ResultCallback<? super R> listener;
        synchronized(this)
        {
            if(this.result != null)
            {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = result;
            listener = callback;
            callback = null;
        }
        if(listener != null)
        {
            // Here, and in setResultCallback, the callback runs on the calling thread; the library
            // posts it through its handler's looper instead.
            listener.onResult(result);
        }
    }

    /** Fails with the status unless a result is already set. */
    public final void forceFailureUnlessReady(Status status)
    {
        synchronized(this)
        {
            if(result != null)
            {
                return;
            }
        }
        setResult(createFailedResult(status));
    }

    public final void setResultCallback(ResultCallback<? super R> callback)
    {
        R ready;
        synchronized(this)
        {
            ready = result;
            if(ready == null)
            {
                this.callback = callback;
            }
        }
        if(ready != null)
        {
            callback.onResult(ready);
        }
    }
}
