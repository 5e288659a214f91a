package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.PaletteShaders;
import java.util.List;

/**
 * Recomposition callback that replays PaletteShader with the captured size, radius and palette.
 */
public final class ShaderContentLambda5 implements Function2 {
    public final float width;
    public final float height;
    public final float radius;
    public final List palette;
    public final int flags;

    public ShaderContentLambda5(float width, float height, float radius, List palette, int flags) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.palette = palette;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaletteShaders.PaletteShader(width, height, radius, palette, composer, changed);
        return Unit.INSTANCE;
    }
}
