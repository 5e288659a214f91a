/*
 * Stand-in for androidx.mediarouter.media.MediaRouter (androidx.mediarouter): the app's one media
 * router, which the Cast framework discovers devices through. Devices come from the phone here (see
 * CastContext), so it only stands for the router the framework holds.
 */
package androidx.mediarouter.media;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class MediaRouter
{
    private static final Map<Context, MediaRouter> ROUTERS = new WeakHashMap<>();

    private MediaRouter()
    {
    }

    public static synchronized MediaRouter getInstance(Context context)
    {
        return ROUTERS.computeIfAbsent(context.getApplicationContext(), app -> new MediaRouter());
    }
}
