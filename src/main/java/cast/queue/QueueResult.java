/*
 * Result holding a Status and a kind tag fixed by the constructor used. The tag is 2 for a bare
 * status, 0 when built for a QueuePendingResult and 1 for a QueueTask; the owner argument itself
 * is never stored.
 */
package cast.queue;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class QueueResult implements Result
{
    public final int kind; // which owner created this result
    public final Status status;

	public QueueResult(Status status)
	{
		this.kind = 2;
		this.status = status;
	}

	public QueueResult(QueuePendingResult owner, Status status)
	{
		this.kind = 0;
		this.status = status;
	}

	public QueueResult(QueueTask owner, Status status)
	{
		this.kind = 1;
		this.status = status;
	}

	@Override
    public final Status getStatus()
    {
        return status;
    }
}
