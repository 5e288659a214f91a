/*
 * Stand-in for the runnable of androidx.core's font callback handler that reports a failed request
 * (a lambda there, merged by R8 under the decompiled code's name; this is kind 2): tells the
 * callback the status.
 */
package jobs;

import androidx.core.provider.FontsContractCompat;

public final class StatusRunnable implements Runnable
{
    private final int status;
    private final FontsContractCompat.FontRequestCallback callback;

    public StatusRunnable(int status, int kind, FontsContractCompat.FontRequestCallback callback)
    {
        this.status = status;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.onTypefaceRequestFailed(status);
    }
}
