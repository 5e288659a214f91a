/*
 * Stand-in for androidx.mediarouter.media.MediaRouter (androidx.mediarouter): the media router that
 * the Cast framework discovers devices through. Devices come from the phone here (see CastContext),
 * so the router holds nothing, and each call gives a new one.
 */
package androidx.mediarouter.media;

import android.content.Context;

public final class MediaRouter
{
    private MediaRouter()
    {
    }

    public static MediaRouter getInstance(Context context)
    {
        return new MediaRouter();
    }
}
