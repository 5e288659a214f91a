/*
 * Stand-in for androidx.appcompat.widget.DrawableUtils (appcompat is not served): a tint mode
 * attribute's value as a PorterDuff mode, and the fix of a drawable's tinting that old platform
 * versions needed.
 */
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableUtils
{
    private DrawableUtils()
    {
    }

    /** The platform's own drawables need no fix from API 22 on. */
    public static void fixDrawable(Drawable drawable)
    {
    }

    /** The values of the tintMode attributes (src_over 3, src_in 5, src_atop 9, multiply 14, screen 15, add 16). */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode)
    {
        switch(value)
        {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
