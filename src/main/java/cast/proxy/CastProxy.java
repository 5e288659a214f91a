package cast.proxy;

import android.os.IBinder;

import com.google.android.gms.internal.cast.CastProxyApi;

public final class CastProxy extends com.google.android.gms.internal.cast.BinderProxyBase implements CastProxyApi
{

    /**
     * The descriptor and code are passed to the superclass unchanged.
     */
    public CastProxy(IBinder b, String descriptor, int code)
    {
        super(b, descriptor, code);
    }
}
