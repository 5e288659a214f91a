/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): told when a bitmap has loaded
 * (Cast's image fetch, unsure). app.media.TaggedHolder kind 4 implements it.
 */
package castimage;

import android.graphics.Bitmap;

public interface BitmapCallback
{
    void onBitmapLoaded(Bitmap bitmap);
}
