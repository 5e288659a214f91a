/*
 * Keeps the arguments of a UiUtils.ShaderSelector call and re-runs that call each time it is
 * invoked with a Composer. The stored flags go through updateChangedFlags with bit 0 set.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderSelector with the captured shader type, scale, speed
 * and draw block.
 */
public final class ShaderSelectorLambda implements Function2 {

    public final int shaderType;
    public final float scale;
    public final float speed;
    public final Function1 drawBehindBlock;
    public final int flags;

    public ShaderSelectorLambda(int shaderType, float scale, float speed, Function1 drawBehindBlock, int flags) {
        this.shaderType = shaderType;
        this.scale = scale;
        this.speed = speed;
        this.drawBehindBlock = drawBehindBlock;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // For stored flags of 4, the value sent to updateChangedFlags is 5. The second invoke
        // argument is never read.
        int i = flags | 1;
        Composer c = (Composer) first;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
        UiUtils.ShaderSelector(shaderType, scale, speed, drawBehindBlock, c, $changed);
        return Unit.INSTANCE;
    }
}
