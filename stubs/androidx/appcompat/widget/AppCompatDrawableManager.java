/*
 * Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (appcompat is not served): a
 * drawable tinted with a TintInfo's list and mode, through the framework.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager
{
    private AppCompatDrawableManager()
    {
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state)
    {
        if(tint.mHasTintList)
        {
            drawable.setTintList(tint.mTintList);
        }
        if(tint.mHasTintMode)
        {
            drawable.setTintMode(tint.mTintMode);
        }
        drawable.setState(state);
    }
}
