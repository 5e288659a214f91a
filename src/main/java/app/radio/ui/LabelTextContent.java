package app.radio.ui;

import app.functions.e_2;

import d1.q_2;

import ob.n_2;

import p0.r_2;

/**
 * Restart content for LabelText, keeping every argument so the scope can call it again unchanged.
 */
public final class LabelTextContent implements e_2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final q_2 modifier;
    public final String text;

    public LabelTextContent(q_2 modifier, String text, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        p0.q_2 composerImpl = (p0.q_2) composer;
        // Bit 0 is forced on in the changed flags for the restarted call.
        PlayerUiKt.LabelText(this.modifier, this.text, this.color, composerImpl, r_2.B(this.changed | 1), this.defaults);
        return n_2.a;
    }
}
