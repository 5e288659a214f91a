package app.evbenex;

import app.cache.PaletteShaders;
import java.util.List;

/**
 * Recomposition callback that replays PaletteShader with the captured size, radius and palette.
 */
public final class ShaderContentLambda5 implements ac.e_2 {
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
    public final Object i(Object first, Object second) {
        p0.q_2 composer = (p0.q_2) first;
        int changed = p0.r_2.B(flags | 1);
        PaletteShaders.PaletteShader(width, height, radius, palette, composer, changed);
        return ob.n_2.a;
    }
}
