/*
 * Serves as one of two composable lambdas, picked by the constructor used. Built with sizes, it
 * draws the dialog's body: a FlowRow whose items come from AnimatedPanelContent, given the state,
 * both quality callbacks and the sizes. Built with onDismiss and changed flags, it is a restart
 * lambda that calls PlayerUiKt.QualityDialog again with the stored arguments. The restart field
 * records the mode, and the other mode's fields stay null or 0.
 */
package ui.nowplaying;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.player.AnimatedPanelContent;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import app.ui.theme.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The quality dialog's text (a flow row of the two quality chips) and, with the second
 * constructor, the restart lambda of PlayerUiKt.QualityDialog.
 */
public final class QualityDialogContent implements Function2 {
    public final RadioState state;
    public final Function0 onLowQuality;
    public final Function0 onHighQuality;
    public final Function0 onDismiss;
    public final Sizes sizes;
    public final int changed;
    public final boolean restart;

    public QualityDialogContent(RadioState state, Function0 onLowQuality, Sizes sizes, Function0 onHighQuality) {
        this.state = state;
        this.onLowQuality = onLowQuality;
        this.sizes = sizes;
        this.onHighQuality = onHighQuality;
        this.onDismiss = null;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * Takes the high-quality callback before the low one, the reverse of the first constructor's
     * order. Swapping them at a call site swaps what QualityDialog receives.
     */
    public QualityDialogContent(RadioState state, Function0 onHighQuality, Function0 onLowQuality, Function0 onDismiss, int changed) {
        this.state = state;
        this.onHighQuality = onHighQuality;
        this.onLowQuality = onLowQuality;
        this.onDismiss = onDismiss;
        this.sizes = null;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (restart) {
            PlayerUiKt.QualityDialog(state, onHighQuality, onLowQuality, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Passing Integer.MAX_VALUE for both limits lets the row wrap the chips onto as many
            // lines as they need.
            FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop(), Alignment.Companion.getTop(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1067729843, true, new AnimatedPanelContent(state, onLowQuality, sizes, onHighQuality), composer, 54), composer, 12582912, 0);
        } else {
            // Leaves the previously composed row in place when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
