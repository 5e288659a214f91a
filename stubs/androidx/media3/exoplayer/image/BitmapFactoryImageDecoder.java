/*
 * Stand-in for androidx.media3.exoplayer.image.BitmapFactoryImageDecoder: the default image decoder;
 * only its Factory is made.
 */
package androidx.media3.exoplayer.image;

import android.content.Context;

public final class BitmapFactoryImageDecoder implements ImageDecoder
{
    public static final class Factory implements ImageDecoder.Factory
    {
        public Factory(Context context)
        {
        }
    }

    private BitmapFactoryImageDecoder()
    {
    }
}
