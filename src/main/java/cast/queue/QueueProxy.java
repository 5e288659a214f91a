/*
 * Binder proxy that hands its binder, descriptor and class id unchanged to BinderProxyBase.
 */
package cast.queue;

import android.os.IBinder;

public final class QueueProxy extends com.google.android.gms.internal.cast.BinderProxyBase
{
    public QueueProxy(IBinder binder, String descriptor, int classId)
    {
        super(binder, descriptor, classId);
    }
}
