/*
 * Supplies the body of two composable slots, picked by the constructor used. Mode 0 is the content
 * of an AnimatedVisibility. It pads a now-playing list by the inset top and bottom and by padding2
 * on each side, and hands it a handler that is remembered across recompositions. Mode 1 is a
 * flow-row body with two filter chips, standard then hi-fi, whose selection and mark follow
 * radioState.hiFi, with a padding2-wide spacer between them. The Object fields are cast back per
 * mode, so a mode must read only what its own constructor stored.
 */
package app.player;

import actions.NowPlayingListContent;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ChipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.lambda.LayoutModifiers;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import app.ui.theme.Sizes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import screens.Sheets;

/**
 * Animated panel content. Mode 0 fills the animated visibility scope with the now-playing list, and
 * mode 1 fills a flow row with the standard and hi-fi quality chips. The fields are reused with
 * different types in each mode.
 */
public final class AnimatedPanelContent implements Function3 {
    /**
     * Holds the PaddingValues in mode 0 and the RadioState in mode 1.
     */
    public final Object insets;
    public final int mode;
    public final Sizes spacing;
    public final Object visibleState;
    /**
     * Holds the now-playing State in mode 0 and the standard-quality callback in mode 1.
     * visibleState likewise holds a MutableState in mode 0 and the hi-fi callback in mode 1.
     */
    public final Object onExpand;

    public AnimatedPanelContent(PaddingValues insets, Sizes sizes, State track, MutableState visibleState) {
        this.mode = 0;
        this.insets = insets;
        this.spacing = sizes;
        this.onExpand = track;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        if (this.mode == 0) {
            PaddingValues padding = (PaddingValues) this.insets;
            State track = (State) this.onExpand;
            MutableState visible = (MutableState) this.visibleState;
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Mode 0 unboxes the change flags above but never tests them, so its body runs on
            // every call instead of skipping.
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            float top = LayoutModifiers.top(padding);
            float bottom = LayoutModifiers.bottom(padding);
            Sizes sizes = this.spacing;
            Modifier panelModifier = LayoutModifiers.padding(Modifier.Companion, sizes.padding2, top, sizes.padding2, bottom);
            // The non-short-circuit | makes both checks run, so each input is recorded in its
            // slot. The handler is rebuilt when the track state or the sizes differ, but not when
            // only the visible state changes.
            boolean inputsChanged = composer.changed(track) | composer.changed(sizes);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new NowPlayingListContent(track, visible, sizes, 1);
                composer.updateRememberedValue(remembered);
            }
            Sheets.NowPlayingList(panelModifier, null, null, null, null, null, false, null, (Function1) remembered, composer, 0);
            return Unit.INSTANCE;
        } else {
            RadioState radioState = (RadioState) this.insets;
            Function0 onStandardSelected = (Function0) this.onExpand;
            Function0 onHiFiSelected = (Function0) this.visibleState;
            FlowRowScope flowRow = (FlowRowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
            // The body runs unless bit 4 is set and bit 0 is clear: flags 16 skip, while 17 or 0
            // run.
            if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                boolean hiFi = radioState.hiFi;
                // The standard chip is selected and shows its mark only when hiFi is false. The
                // hi-fi chip below uses the opposite test on the same field.
                Function2 standardIcon = !hiFi ? PlayerUiKt.loFiMarkSlot : null;
                ChipKt.FilterChip(!hiFi, onStandardSelected, PlayerUiKt.loFiLabelSlot, null, false, standardIcon, null, null, null, null, null, null, composer, 384, 0, 4056);
                SpacerKt.Spacer(LayoutModifiers.width(Modifier.Companion, this.spacing.padding2), composer, 0);
                boolean hiFiSelected = radioState.hiFi;
                Function2 hiFiIcon = hiFiSelected ? PlayerUiKt.hiFiMarkSlot : null;
                ChipKt.FilterChip(hiFiSelected, onHiFiSelected, PlayerUiKt.hiFiLabelSlot, null, false, hiFiIcon, null, null, null, null, null, null, composer, 384, 0, 4056);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public AnimatedPanelContent(RadioState radioState, Function0 onStandardSelected, Sizes sizes, Function0 onHiFiSelected) {
        this.mode = 1;
        this.insets = radioState;
        this.onExpand = onStandardSelected;
        this.spacing = sizes;
        this.visibleState = onHiFiSelected;
    }
}
