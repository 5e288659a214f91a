package app.components;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.TextComposables;

/**
 * A dialog's dismiss button (kind 2): a text button labelled "Close" that runs the action.
 */
public final class ActionContent implements Function2 {
    public final Function0 action;
    public final int kind;

    public ActionContent(Function0 action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The body runs unless the changed bits say the inputs are the same and the composer
        // allows skipping. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1141513585, true, (Function3) this::label, composer, 54), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The button's label, a row's content (a separate function: a class that is both Function2 and Function3 counts as Function2 where Compose casts it). */
    private Object label(Object row, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Same skip rule as invoke, but with the mask for a three-argument row content lambda.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextComposables.text("Close", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 32766);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
