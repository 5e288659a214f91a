package app.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.TextComposables;

/**
 * A text slot showing a label: kind 0 a list row's headline, kind 1 a tooltip's text. Slots with a
 * scope receiver call it with three arguments.
 */
public final class LabelText implements Function2, Function3 {
    public final String label;
    public final int kind;

    /**
     * The label is fixed per instance; showing another label takes a new instance.
     */
    public LabelText(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flags masked with 3 equal 2 only when nothing changed. In that case the label shown
        // last time stays and the body is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 32766);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The scope takes the flags' first bits, so the label is always composed.
        return invoke(composerArg, 0);
    }
}
