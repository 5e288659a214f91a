package app.evbenex;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colors, each built from a 24-bit RGB hex value through Color(int). They are not ordered by
 * hue.
 */
public abstract class GlowColorPalette {
    public static final long colorA = ColorKt.Color(0xE44C4D);
    public static final long colorB = ColorKt.Color(0xEF8F70);
    public static final long colorC = ColorKt.Color(0xF19D6F);
    public static final long colorD = ColorKt.Color(0xF8D37E);
    public static final long colorE = ColorKt.Color(0xF5D962);
    public static final long colorF = ColorKt.Color(0xDEE19E);
    public static final long colorG = ColorKt.Color(0xB4D3B4);
    public static final long colorH = ColorKt.Color(0xA3BFCE);
    public static final long colorI = ColorKt.Color(0x55679F);
    public static final long colorJ = ColorKt.Color(0x8E83AE);
    public static final long colorK = ColorKt.Color(0x8A6397);
    public static final long colorL = ColorKt.Color(0xAF698B);
}
