/*
 * Stand-in for androidx.core.graphics.ColorUtils (androidx.core is not served): a colour with
 * another alpha.
 */
package androidx.core.graphics;

public final class ColorUtils
{
    private ColorUtils()
    {
    }

    /** The colour's red, green and blue with alpha (0..255) in place of its own. */
    public static int setAlphaComponent(int color, int alpha)
    {
        // Unchecked range, unlike androidx.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
