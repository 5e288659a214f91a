package app.evbenex;

/**
 * Fixed colors, each built from a 24-bit RGB hex value through k1.v_2.b. They are not ordered by
 * hue.
 */
public abstract class GlowColorPalette {
    public static final long colorA = k1.v_2.b(0xE44C4D);
    public static final long colorB = k1.v_2.b(0xEF8F70);
    public static final long colorC = k1.v_2.b(0xF19D6F);
    public static final long colorD = k1.v_2.b(0xF8D37E);
    public static final long colorE = k1.v_2.b(0xF5D962);
    public static final long colorF = k1.v_2.b(0xDEE19E);
    public static final long colorG = k1.v_2.b(0xB4D3B4);
    public static final long colorH = k1.v_2.b(0xA3BFCE);
    public static final long colorI = k1.v_2.b(0x55679F);
    public static final long colorJ = k1.v_2.b(0x8E83AE);
    public static final long colorK = k1.v_2.b(0x8A6397);
    public static final long colorL = k1.v_2.b(0xAF698B);
}
