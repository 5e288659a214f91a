/*
 * Stand-in for the Cast framework's media-route component, which getSharedInstance(Context,
 * Executor) (inlined by the app) builds from the CastOptions (the library's name for it is
 * obfuscated): the MediaRouteSelector of the receiver application's Cast
 * category, which the app's Cast button looks for through the MediaRouter.
 */
package com.google.android.gms.internal.cast;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastOptions;

public final class MediaRouteComponent
{
    public final MediaRouteSelector mergedSelector;

    public MediaRouteComponent(Context context, MediaRouter router, CastOptions castOptions, SessionContext sessionContext)
    {
        mergedSelector = new MediaRouteSelector.Builder().addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + castOptions.getReceiverApplicationId()).build();
    }
}
