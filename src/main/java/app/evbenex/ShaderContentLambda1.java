package app.evbenex;

import app.visuals.VisualShaders;

/**
 * Recomposition callback that replays SeededVisualShader with the captured size, depth, radius and
 * color.
 */
public final class ShaderContentLambda1 implements ac.e_2 {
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
    public final Object i(Object first, Object second) {
        p0.q_2 composer = (p0.q_2) first;
        // Bit 0 is forced on before the value goes to p0.r_2.B.
        int changed = p0.r_2.B(flags | 1);
        VisualShaders.SeededVisualShader(width, height, depth, radius, color, composer, changed);
        return ob.n_2.a;
    }
}
