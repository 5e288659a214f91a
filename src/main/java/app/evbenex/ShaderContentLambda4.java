package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderSelector with the captured count, size and content.
 */
public final class ShaderContentLambda4 implements Function2 {

    public final int count;
    public final float width;
    public final float height;
    public final Function1 content;
    public final int flags;

    public ShaderContentLambda4(int count, float width, float height, Function1 content, int flags) {
        this.count = count;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = flags | 1;
        Composer c = (Composer) first;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
        UiUtils.ShaderSelector(count, width, height, content, c, $changed);
        return Unit.INSTANCE;
    }
}
