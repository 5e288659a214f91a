/*
 * Stand-in for androidx.media3.session.CacheBitmapLoader: a BitmapLoader over another, which loads
 * nothing here (see BitmapLoader).
 */
package androidx.media3.session;

import androidx.media3.common.util.BitmapLoader;

public final class CacheBitmapLoader implements BitmapLoader
{
    /**
     * The loader is dropped; Media3's keeps it and caches the last bitmap that it loaded.
     */
    public CacheBitmapLoader(BitmapLoader bitmapLoader)
    {
    }
}
