/*
 * Draws two labelled text buttons side by side in one row, each wired to one of the two click
 * actions it is given. When its compose flags say nothing changed, it skips the row and keeps the
 * previous output.
 */
package content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.TextComposables;

/**
 * The top bar's title (kind 3): a row of two text buttons, "Mode" for the next visualizer mode and
 * "Shader" for the next shader.
 */
public final class ActionPairContent implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public ActionPairContent(Function0 first, Function0 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The low two bits equal to 2 mean the inputs are known unchanged. In that case the
        // composer may skip the row, unless bit 1 forces execution.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-690654740, true, (Function3) (row, c, f) -> {
                        // The first action always goes to "Mode" and the second to "Shader", so
                        // swapping the constructor arguments swaps what the buttons do.
                        button(first, "Mode", (Composer) c);
                        button(second, "Shader", (Composer) c);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 3510, 0);
        } else {
            // Skipping to the group end keeps the row drawn last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one text button whose only content is the label.
     */
    private static void button(Function0 onClick, String label, Composer composer) {
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) (row, c, f) -> {
            TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 32766);
            return Unit.INSTANCE;
        }, composer, 805306368, 510);
    }
}
