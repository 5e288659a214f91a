package app.player;

import app.functions.TernaryFunction;
import app.lambda.LayoutModifiers;
import app.lambda.RowReceiver;
import app.ui.theme.Sizes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import modifier.EmptyModifier;
import modifier.UiModifier;
import runtime.ComposeWriter;
import runtime.LocalKey;
import text.Weight;
import ui.compose.ProgressIndicators;
import ui.compose.TextComposables;
import ui.compose.ThemeColors;
import ui.compose.ThemeLocals;

/**
 * Content lambda for an outlined button, chosen by mode: 0 shows "History", 1 shows a circular
 * progress indicator, 2 shows "Stop", and any other value shows "Play".
 */
public final class PlaybackButtonContent implements TernaryFunction {
    public final int mode;
    public final Sizes buttonConfig;

    public PlaybackButtonContent(Sizes sizes, int i) {
        this.mode = i;
        this.buttonConfig = sizes;
    }

    @Override // app.functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch reads its arguments as row receiver, composer and packed change flags, in
        // that order.
        switch (this.mode) {
            case 0: {
                RowReceiver row = (RowReceiver) obj;
                ComposeWriter composer = (ComposeWriter) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                // Bit 0 of the flags forces execution, and masking with 17 gives 16 only when
                // nothing relevant changed. Only in that case can the composer skip the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.text("History", null, 0L, null, this.buttonConfig.fontMedium, null, Weight.BUTTON, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 261998);
                } else {
                    // Skipping keeps the group's slots unchanged, so earlier output is reused as
                    // it stands.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowReceiver row = (RowReceiver) obj;
                ComposeWriter composer = (ComposeWriter) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The indicator is half the button height, so a 48-unit button gets a 24-unit
                    // spinner.
                    float f = this.buttonConfig.buttonHeight / 2;
                    UiModifier modifier = LayoutModifiers.size(EmptyModifier.INSTANCE, f);
                    LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                    // The colours map is consumed twice from the same local key, so the indicator
                    // and track colours come from one theme snapshot.
                    ProgressIndicators.circular(modifier, ((ThemeColors) composer.consume(colorsKey)).indicatorColor, 4, ((ThemeColors) composer.consume(colorsKey)).buttonTrackColor, 2, 0.0F, composer, 384, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowReceiver row = (RowReceiver) obj;
                ComposeWriter composer = (ComposeWriter) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.text("Stop", null, 0L, null, this.buttonConfig.fontMedium, null, Weight.BUTTON, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 261998);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowReceiver row = (RowReceiver) obj;
                ComposeWriter composer = (ComposeWriter) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.text("Play", null, 0L, null, this.buttonConfig.fontMedium, null, Weight.BUTTON, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 261998);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
