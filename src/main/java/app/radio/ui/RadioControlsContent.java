/*
 * Holds the arguments of one PlayerUiKt.RadioPlayerPanel call. RadioPlayerPanel hands this object
 * to the composer as its restart callback. invoke replays the panel with the stored state,
 * expanded flag and five callbacks, using whatever Composer the runtime supplies.
 */
package app.radio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.player2.RadioState;



public final class RadioControlsContent implements Function2 {
    public final boolean expanded;
    public final Function0 onPauseRadio;
    public final Function0 onPlayRadio;
    public final Function0 onRemoteVolumeChange;
    public final Function0 onToggleUI;
    public final Function0 onVolumeChange;
    public final RadioState state;

    public RadioControlsContent(RadioState state, boolean expanded, Function0 onToggleUI, Function0 onVolumeChange, Function0 onRemoteVolumeChange, Function0 onPauseRadio, Function0 onPlayRadio, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.onToggleUI = onToggleUI;
        this.onVolumeChange = onVolumeChange;
        this.onRemoteVolumeChange = onRemoteVolumeChange;
        this.onPauseRadio = onPauseRadio;
        this.onPlayRadio = onPlayRadio;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is built from the fixed value 3457 passed through
        // updateChangedFlags, not from the constructor's changed argument. The panel's skip check
        // therefore starts from the same bits on every replay.
        PlayerUiKt.RadioPlayerPanel(this.state, this.expanded, this.onToggleUI, this.onVolumeChange, this.onRemoteVolumeChange, this.onPauseRadio, this.onPlayRadio, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
