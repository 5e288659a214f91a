package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderEffect. The constructor's size1 becomes count and
 * size2 becomes flags.
 */
public final class ShaderContentLambda2 implements Function2 {

    public final int count;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final boolean reversed;
    public final Function1 content;
    public final int flags;

    public ShaderContentLambda2(int size1, float width, float height, boolean enabled, boolean reversed, Function1 content, int size2) {
        this.count = size1;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.reversed = reversed;
        this.content = content;
        this.flags = size2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = flags | 1;
        Composer c = (Composer) first;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
        UiUtils.ShaderEffect(count, width, height, enabled, reversed, content, c, $changed);
        return Unit.INSTANCE;
    }
}
