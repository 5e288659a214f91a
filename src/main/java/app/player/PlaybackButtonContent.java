/*
 * Supplies the inner content of outlined buttons, chosen by mode. Mode 0 shows the label History,
 * mode 2 shows Stop, and any mode other than 0, 1 or 2 shows Play. Mode 1 shows a small circular
 * progress indicator in place of a label. Every label uses the configured medium font size with
 * the default family. Each branch skips to the group end when the change flags say nothing needs
 * recomposing.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import app.lambda.LayoutModifiers;
import app.ui.theme.Sizes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.compose.Colors;
import ui.compose.ProgressIndicators;
import ui.compose.TextComposables;

public final class PlaybackButtonContent implements Function3 {
    public final int mode;
    /**
     * Supplies the label font size and, for the progress indicator, the button height.
     */
    public final Sizes buttonConfig;

    public PlaybackButtonContent(Sizes sizes, int mode) {
        this.mode = mode;
        this.buttonConfig = sizes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                // The body runs unless the flags have bit 4 set and bit 0 clear, so 16 skips while
                // 17 forces recomposition.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label is a literal string, not a string resource, so it shows as written
                    // in every locale.
                    TextComposables.text("History", null, 0L, null, this.buttonConfig.fontMedium, null, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 32686);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The indicator is a square whose side is half the button height: a height of
                    // 48 gives 24.
                    float f = this.buttonConfig.buttonHeight / 2;
                    Modifier modifier = LayoutModifiers.size(Modifier.Companion, f);
                    ProvidableCompositionLocal<ColorScheme> colorsKey = ColorSchemeKt.getLocalColorScheme();
                    // primary and surfaceContainerHigh are both read from the current Material
                    // color scheme local and passed to the indicator.
                    ProgressIndicators.circular(modifier, Colors.primary(composer.consume(colorsKey)), 4, Colors.surfaceContainerHigh(composer.consume(colorsKey)), 2, 0.0F, composer, 384, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposables.text("Stop", null, 0L, null, this.buttonConfig.fontMedium, null, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 32686);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for mode 3 and for any value outside 0 to 2, so an unknown mode shows Play.
            default: {
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposables.text("Play", null, 0L, null, this.buttonConfig.fontMedium, null, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 32686);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
