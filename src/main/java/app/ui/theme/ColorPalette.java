/*
 * Holds six seed colours as packed Compose Color longs built from ARGB literals; the first three
 * seed AppTheme.darkScheme and the three Alt colours seed AppTheme.lightScheme.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long seedPrimary = ColorKt.Color(4291869951L);
    public static final long seedSecondary = ColorKt.Color(4291609308L);
    public static final long seedTertiary = ColorKt.Color(4293900488L);

    public static final long seedPrimaryAlt = ColorKt.Color(4284895396L);
    public static final long seedSecondaryAlt = ColorKt.Color(4284636017L);
    public static final long seedTertiaryAlt = ColorKt.Color(4286403168L);
}
