package app.player;

import actions.SelectionHandler;
import animation.VisibilityScope;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import app.lambda.ContentPadding;
import app.lambda.FlowRowReceiver;
import app.lambda.LayoutModifiers;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import app.ui.theme.Sizes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.StoredLambda;
import modifier.EmptyModifier;
import modifier.UiModifier;
import runtime.ComposeWriter;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.Sentinels;
import screens.Sheets;
import ui.compose.Chips;

/**
 * Animated panel content. Mode 0 fills the animated visibility scope with the selection panel, and
 * mode 1 fills a flow row with the standard and hi-fi quality chips. The fields are reused with
 * different types in each mode.
 */
public final class AnimatedPanelContent implements TernaryFunction {
    public final Object insets;
    public final int mode;
    public final Sizes spacing;
    public final Object visibleState;
    public final Object onExpand;

    public AnimatedPanelContent(ContentPadding insets, Sizes sizes, ObservedValue track, MutableValue visibleState) {
        this.mode = 0;
        this.insets = insets;
        this.spacing = sizes;
        this.onExpand = track;
        this.visibleState = visibleState;
    }

    @Override // app.functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        if (i == 0) {
            ContentPadding padding = (ContentPadding) this.insets;
            ObservedValue track = (ObservedValue) this.onExpand;
            MutableValue visible = (MutableValue) this.visibleState;
            VisibilityScope scope = (VisibilityScope) obj;
            ComposeWriter composer = (ComposeWriter) obj2;
            ((Integer) obj3).getClass();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            float d = padding.top();
            float c = padding.bottom();
            Sizes sizes = this.spacing;
            // Top and bottom insets come from the scaffold padding, and the horizontal sides use
            // padding2.
            UiModifier w = LayoutModifiers.padding(EmptyModifier.INSTANCE, sizes.padding2, d, sizes.padding2, c);
            // The handler is rebuilt when the track state or the sizes change, and the | operator
            // records both checks.
            boolean f = composer.changed(track) | composer.changed(sizes);
            Object remembered = composer.rememberedValue();
            if (f || remembered == Sentinels.EMPTY) {
                remembered = new SelectionHandler(track, visible, sizes, 1);
                composer.updateRememberedValue(remembered);
            }
            Sheets.SelectionPanel(w, null, null, null, null, null, false, null, (UnaryFunction) remembered, composer, 0);
            return Unit.INSTANCE;
        } else {
            RadioState radioState = (RadioState) this.insets;
            NullaryFunction onStandardSelected = (NullaryFunction) this.onExpand;
            NullaryFunction onHiFiSelected = (NullaryFunction) this.visibleState;
            FlowRowReceiver flowRow = (FlowRowReceiver) obj;
            ComposeWriter composer = (ComposeWriter) obj2;
            int intValue = (Integer) obj3;
            Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                boolean z = radioState.hiFi;
                // Only the selected chip gets a leading icon. Standard is selected exactly when
                // hi-fi is off, so at most one chip shows an icon.
                StoredLambda standardIcon = !z ? PlayerUiKt.pauseSlot : null;
                Chips.filterChip(!z, onStandardSelected, PlayerUiKt.qualitySlot, null, false, standardIcon, null, null, null, null, 0.0F, null, composer, 384);
                LayoutModifiers.spacer(LayoutModifiers.width(EmptyModifier.INSTANCE, this.spacing.padding2), composer);
                boolean z2 = radioState.hiFi;
                StoredLambda hiFiIcon = z2 ? PlayerUiKt.closeSlot : null;
                Chips.filterChip(z2, onHiFiSelected, PlayerUiKt.dismissSlot, null, false, hiFiIcon, null, null, null, null, 0.0F, null, composer, 384);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor. The argument order differs from the order the fields are used in invoke.
     */
    public AnimatedPanelContent(RadioState radioState, NullaryFunction onStandardSelected, Sizes sizes, NullaryFunction onHiFiSelected) {
        this.mode = 1;
        this.insets = radioState;
        this.onExpand = onStandardSelected;
        this.spacing = sizes;
        this.visibleState = onHiFiSelected;
    }
}
