package app.ui.theme;

import ob.n_2;

import p0.q_2;
import p0.r_2;

/**
 * Restart callback that recomposes the theme with the same arguments it was first called with.
 */
public final class ThemeContent implements ac.e_2 {
    public final boolean $useDynamicColor;
    public final boolean $useSystemColors;
    public final x0.d_2 $modifier;

    /**
     * The last argument is accepted but not stored; the restart always passes a fixed value
     * instead.
     */
    public ThemeContent(boolean useDynamicColor, boolean useSystemColors, x0.d_2 modifier, int changed) {
        this.$useDynamicColor = useDynamicColor;
        this.$useSystemColors = useSystemColors;
        this.$modifier = modifier;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // A fixed change mask is passed on restart rather than the caller's original one.
        int i = r_2.B(385);
        AppTheme.ApplyTheme(this.$useDynamicColor, this.$useSystemColors, this.$modifier, composer, i);
        return n_2.a;
    }
}
