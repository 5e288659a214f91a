package cast.queue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import cast.api.ResultValue;

public final class QueuePendingResult extends BasePendingResult
{
    @Override
    public final ResultValue s0(Status status)
    {
        return new QueueResult(this, status);
    }
}
