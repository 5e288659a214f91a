package app.radio.ui;

import app.functions.e_2;

import app.functions.a_2;

import app.player2.RadioState;

import ob.n_2;

import p0.q_2;
import p0.r_2;

/**
 * Restart content for the radio panel: it keeps the panel arguments so the scope can run the panel
 * again with the same inputs.
 */
public final class RadioControlsContent implements e_2 {
    public final boolean expanded;
    public final a_2 onPauseRadio;
    public final a_2 onPlayRadio;
    public final a_2 onRemoteVolumeChange;
    public final a_2 onToggleUI;
    public final a_2 onVolumeChange;
    public final RadioState state;

    public RadioControlsContent(RadioState state, boolean expanded, a_2 onToggleUI, a_2 onVolumeChange, a_2 onRemoteVolumeChange, a_2 onPauseRadio, a_2 onPlayRadio, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.onToggleUI = onToggleUI;
        this.onVolumeChange = onVolumeChange;
        this.onRemoteVolumeChange = onRemoteVolumeChange;
        this.onPauseRadio = onPauseRadio;
        this.onPlayRadio = onPlayRadio;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // The changed argument the constructor receives is not kept; a fixed changed value is
        // passed on instead.
        PlayerUiKt.RadioPlayerPanel(this.state, this.expanded, this.onToggleUI, this.onVolumeChange, this.onRemoteVolumeChange, this.onPauseRadio, this.onPlayRadio, (q_2) composer, r_2.B(3457));
        return n_2.a;
    }
}
