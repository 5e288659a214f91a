package app.evbenex;

import app.visuals.VisualShaders;

/**
 * Recomposition callback that replays VisualShader with the captured size, flags and key.
 */
public final class ShaderContentLambda0 implements ac.e_2 {
    public final float width;
    public final float height;
    public final int flags;
    public final int key;

    public ShaderContentLambda0(float width, float height, int flags, int key) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object i(Object first, Object second) {
        p0.q_2 composer = (p0.q_2) first;
        // Setting bit 0 of flags before it goes to p0.r_2.B is done the same way in every content
        // callback here.
        int changed = p0.r_2.B(flags | 1);
        VisualShaders.VisualShader(width, height, composer, changed, key);
        return ob.n_2.a;
    }
}
