package app.ui.theme;

import k1.v_2;

/**
 * Seed colours for the two fixed schemes; the first three feed the dark scheme, the Alt three the
 * light scheme.
 */
public abstract class ColorPalette {
    public static final long seedPrimary = v_2.c(4291869951L);
    public static final long seedSecondary = v_2.c(4291609308L);
    public static final long seedTertiary = v_2.c(4293900488L);

    public static final long seedPrimaryAlt = v_2.c(4284895396L);
    public static final long seedSecondaryAlt = v_2.c(4284636017L);
    public static final long seedTertiaryAlt = v_2.c(4286403168L);
}
