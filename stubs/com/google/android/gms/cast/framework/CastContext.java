/*
 * Stand-in for com.google.android.gms.cast.framework.CastContext (Google Cast, not served on Maven
 * Central): the Cast framework's context, one per process. It reports no device until the phone
 * connects one.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext
{
    private static CastContext instance;

    private final Context applicationContext;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context applicationContext)
    {
        this.applicationContext = applicationContext;
    }

    /** The shared context, created on the first call. */
    public static synchronized CastContext getSharedInstance(Context context)
    {
        if(instance == null || instance.applicationContext != context.getApplicationContext())
        {
            instance = new CastContext(context.getApplicationContext());
        }
        return instance;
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

    /** Moves to a new state and tells the listeners. */
    void setCastState(int state)
    {
        castState = state;
        for(CastStateListener listener : new ArrayList<>(castStateListeners))
        {
            listener.onCastStateChanged(state);
        }
    }
}
