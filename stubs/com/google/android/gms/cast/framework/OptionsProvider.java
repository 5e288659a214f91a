/*
 * Stand-in for com.google.android.gms.cast.framework.OptionsProvider (Google Cast): the app's class,
 * named in its manifest, that gives the Cast framework its CastOptions.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

public interface OptionsProvider
{
    CastOptions getCastOptions(Context context);
}
