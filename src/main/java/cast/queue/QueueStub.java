/*
 * Binder wrapper that, like QueueProxy, forwards binder, descriptor and class id to
 * BinderProxyBase.
 */
package cast.queue;

import android.os.IBinder;

public final class QueueStub extends com.google.android.gms.internal.cast.BinderProxyBase
{
    public QueueStub(IBinder binder, String descriptor, int classId)
    {
        super(binder, descriptor, classId);
    }
}
