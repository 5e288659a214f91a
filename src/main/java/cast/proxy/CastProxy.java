package cast.proxy;

import android.os.IBinder;

import com.google.android.gms.internal.cast.CastProxyApi;

public final class CastProxy extends com.google.android.gms.internal.cast.BinderProxyBase implements CastProxyApi
{

    /**
     * The descriptor and class id are passed to the superclass unchanged.
     */
    public CastProxy(IBinder binder, String descriptor, int classId)
    {
        super(binder, descriptor, classId);
    }
}
