/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): the cache that app.cache.CacheProvider makes once for the application context.
 * Nothing reads it, so it keeps nothing.
 */
package a8;

import android.content.Context;

public final class k
{
    public k(Context context, byte unused)
    {
    }
}
