/*
 * Serves as the restart lambda that AppTheme.ApplyTheme registers with its restart scope. It keeps
 * the settled darkTheme and dynamicColor together with the content. When the runtime invokes it
 * with a composer, it calls ApplyTheme again with those values and flags from
 * updateChangedFlags(385), then returns Unit.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final Function2 content;

    public ThemeContent(boolean darkTheme, boolean dynamicColor, Function2 content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        AppTheme.ApplyTheme(this.darkTheme, this.dynamicColor, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
