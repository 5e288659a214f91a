package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that recomposes the theme with the same arguments it was first called with.
 */
public final class ThemeContent implements Function2 {
    public final boolean $useDynamicColor;
    public final boolean $useSystemColors;
    public final Function2 $modifier;

    /**
     * The last argument is accepted but not stored; the restart always passes a fixed value
     * instead.
     */
    public ThemeContent(boolean useDynamicColor, boolean useSystemColors, Function2 modifier, int changed) {
        this.$useDynamicColor = useDynamicColor;
        this.$useSystemColors = useSystemColors;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed change mask is passed on restart rather than the caller's original one.
        int i = RecomposeScopeImplKt.updateChangedFlags(385);
        AppTheme.ApplyTheme(this.$useDynamicColor, this.$useSystemColors, this.$modifier, composer, i);
        return Unit.INSTANCE;
    }
}
