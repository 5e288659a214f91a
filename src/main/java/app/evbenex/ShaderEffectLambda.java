/*
 * Captures the arguments of a UiUtils.ShaderEffect call and repeats that call whenever it is
 * invoked with a Composer, passing the stored flags through updateChangedFlags first.
 * drawBehindBlock is handed on untouched and is never called from this class.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderEffect with the captured shader type, speed, scale,
 * reverse flags, draw block and changed flags.
 */
public final class ShaderEffectLambda implements Function2 {

    public final int shaderType;
    public final float speed;
    public final float scale;
    public final boolean reverseSpeed;
    public final boolean reverseScale;
    public final Function1 drawBehindBlock;
    public final int flags;

    public ShaderEffectLambda(int shaderType, float speed, float scale, boolean reverseSpeed, boolean reverseScale, Function1 drawBehindBlock, int flags) {
        this.shaderType = shaderType;
        this.speed = speed;
        this.scale = scale;
        this.reverseSpeed = reverseSpeed;
        this.reverseScale = reverseScale;
        this.drawBehindBlock = drawBehindBlock;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // For stored flags of 0, the value sent to updateChangedFlags is 1. The second invoke
        // argument is never read.
        int i = flags | 1;
        Composer c = (Composer) first;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
        UiUtils.ShaderEffect(shaderType, speed, scale, reverseSpeed, reverseScale, drawBehindBlock, c, $changed);
        return Unit.INSTANCE;
    }
}
