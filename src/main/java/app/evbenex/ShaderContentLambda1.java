package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.visuals.VisualShaders;

/**
 * Recomposition callback that replays SeededVisualShader with the captured size, depth, radius and
 * color.
 */
public final class ShaderContentLambda1 implements Function2 {
    public final float width;
    public final float height;
    public final float depth;
    public final float radius;
    public final long color;
    public final int flags;

    public ShaderContentLambda1(float width, float height, float depth, float radius, long color, int flags) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.radius = radius;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Bit 0 is forced on before the value goes to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        VisualShaders.SeededVisualShader(width, height, depth, radius, color, composer, changed);
        return Unit.INSTANCE;
    }
}
