/*
 * Holds the arguments of one PlayerUiKt.LabelText call. LabelText hands this object to the
 * composer as its restart callback, and invoke replays that call with a fresh Composer.
 */
package app.radio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;




public final class LabelTextContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;
    public final String text;

    public LabelTextContent(Modifier modifier, String text, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composerImpl = (Composer) composer;
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags, and the original
        // defaults are passed again so LabelText resolves omitted arguments the same way.
        PlayerUiKt.LabelText(this.modifier, this.text, this.color, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
