package app.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A static content slot with nothing to show (kind 1: PlayerUiKt's labelSlot, which no screen
 * uses).
 */
public final class StaticContent implements Function2 {
    public final int kind;

    public StaticContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Nothing is emitted either way; skipping only tells the composer that the group is
        // unchanged.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
