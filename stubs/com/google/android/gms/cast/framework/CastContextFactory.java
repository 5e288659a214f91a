/*
 * Stand-in for the Cast framework's callable that builds the shared CastContext for
 * getSharedInstance(Context, Executor), which the app inlines (its name in the library is obfuscated;
 * this is the decompiled code's). It builds the context once; later calls return the same one.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.internal.cast.SessionContext;
import com.google.android.gms.internal.cast.MediaRouteComponent;

import java.util.concurrent.Callable;

public final class CastContextFactory implements Callable<CastContext>
{
    private final Context context;
    private final CastOptions castOptions;
    private final MediaRouteComponent castComponent;
    private final SessionContext sessionContext;

    /** The options provider would add session providers besides Cast's; this phone has none. */
    public CastContextFactory(Context context, CastOptions castOptions, OptionsProvider optionsProvider, MediaRouteComponent castComponent, SessionContext sessionContext)
    {
        this.context = context;
        this.castOptions = castOptions;
        this.castComponent = castComponent;
        this.sessionContext = sessionContext;
    }

    @Override
    public CastContext call()
    {
        synchronized(CastContext.category)
        {
            if(CastContext.instance == null)
            {
                CastContext.instance = new CastContext(context, castOptions, castComponent, sessionContext);
            }
            return CastContext.instance;
        }
    }
}
