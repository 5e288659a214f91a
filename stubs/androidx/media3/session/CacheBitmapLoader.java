/*
 * Stand-in for androidx.media3.session.CacheBitmapLoader: a BitmapLoader that keeps the last bitmap
 * that the loader it wraps loaded.
 */
package androidx.media3.session;

import androidx.media3.common.util.BitmapLoader;

public final class CacheBitmapLoader implements BitmapLoader
{
    private final BitmapLoader bitmapLoader;

    public CacheBitmapLoader(BitmapLoader bitmapLoader)
    {
        this.bitmapLoader = bitmapLoader;
    }
}
