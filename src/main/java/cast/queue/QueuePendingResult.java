/*
 * Pending result whose failure value, whenever BasePendingResult needs one, is a kind-0
 * QueueResult carrying the given status.
 */
package cast.queue;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class QueuePendingResult extends BasePendingResult
{
    @Override
    public final Result createFailedResult(Status status)
    {
        return new QueueResult(this, status);
    }
}
