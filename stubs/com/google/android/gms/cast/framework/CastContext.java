/*
 * Stand-in for com.google.android.gms.cast.framework.CastContext (Google Cast, not served on Maven
 * Central): the Cast framework's context, one per process, set up from the CastOptions that the app's
 * OptionsProvider (named in the manifest) gives. The app inlines getSharedInstance(Context, Executor),
 * so the shared instance, the static it reads, the provider lookup and the constructor are public
 * here. It reports no device until the phone connects one (connectDevice, the device's side, not
 * Cast API); the framework's side of its binder answers with the merged route selector.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.ParcelCodec;
import com.google.android.gms.internal.cast.SessionContext;
import com.google.android.gms.internal.cast.MediaRouteComponent;

import java.util.ArrayList;
import java.util.List;

public class CastContext
{
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    public static final Logger LOG = new Logger("CastContext");
    /** The framework's lock for the shared instance (the inlined code reads it). */
    public static final Object category = new Object();
    public static CastContext instance;

    private final Context applicationContext;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;
    /** The framework's side of the context, through its binder. */
    public final CastContextProxy delegate;

    /**
     * This stub keeps neither castOptions nor sessionContext, and it has no getCastOptions; the
     * real CastContext keeps its options and returns them from getCastOptions().
     */
    public CastContext(Context applicationContext, CastOptions castOptions, MediaRouteComponent castComponent, SessionContext sessionContext)
    {
        this.applicationContext = applicationContext;
        delegate = new CastContextProxy(new Binder()
        {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
            {
                // Only the merged-selector call is answered. Any other code falls to Binder's
                // default, which returns false, while the real ICastContext serves more calls.
                if(code != CastContextService.TRANSACTION_GET_MERGED_SELECTOR_AS_BUNDLE)
                {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeNoException();
                ParcelCodec.encode(reply, castComponent.mergedSelector.asBundle());
                return true;
            }
        });
    }

    /** The shared context, created on the first call (and again for another Application). */
    public static CastContext getSharedInstance(Context context)
    {
        Preconditions.checkMainThread();
        if(instance != null && instance.applicationContext != context.getApplicationContext())
        {
            instance = null;
        }
        if(instance == null)
        {
            Context applicationContext = context.getApplicationContext();
            OptionsProvider optionsProvider = getProvider(applicationContext);
            CastOptions castOptions = optionsProvider.getCastOptions(applicationContext);
            SessionContext sessionContext = new SessionContext(applicationContext);
            MediaRouteComponent castComponent = new MediaRouteComponent(applicationContext, MediaRouter.getInstance(applicationContext), castOptions, sessionContext);
            new CastContextFactory(applicationContext, castOptions, optionsProvider, castComponent, sessionContext).call();
        }
        return instance;
    }

    /** The OptionsProvider that the manifest's meta-data names; an error if it names none. */
    public static OptionsProvider getProvider(Context context)
    {
        try
        {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String className = metaData != null ? metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY) : null;
            if(className == null)
            {
                throw new IllegalStateException("The manifest names no OptionsProvider: add meta-data " + OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        }
        catch(PackageManager.NameNotFoundException | ReflectiveOperationException e)
        {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public int getCastState()
    {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener)
    {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener)
    {
        castStateListeners.remove(listener);
    }

    /** The device's side (the phone's "cast connect"): a Cast device appears and the app connects to it. */
    public void connectDevice()
    {
        setCastState(CastState.CONNECTED);
    }

    /** The device's side: the session with the device ends; the device stays in reach. */
    public void disconnectDevice()
    {
        setCastState(CastState.NOT_CONNECTED);
    }

    /** Moves to a new state and tells the listeners. */
    private void setCastState(int state)
    {
        castState = state;
        for(CastStateListener listener : new ArrayList<>(castStateListeners))
        {
            listener.onCastStateChanged(state);
        }
    }
}
