package app.evbenex;

import android.graphics.RuntimeShader;

import p0.c1_2;

/**
 * Draw-behind callback for two color pulses. The constructor used sets kind: the (width,
 * startColor, endColor, height) order gives 0, and the (width, height, startColor, endColor) order
 * gives 1.
 */
public final class ShaderPulseDrawBehind implements ac.c_2 {

    public final RuntimeShader shader;
    public final float width;
    public final long startColor;
    public final long endColor;
    public final float height;
    public final k1.n_2 brush;
    public final c1_2 timer;
    public final int kind;


    /**
     * This overload and the next differ only in parameter order. Swapping the argument types at a
     * call site picks the other kind.
     */
    public ShaderPulseDrawBehind(
        RuntimeShader shader,
        float width,
        long startColor,
        long endColor,
        float height,
        k1.n_2 brush,
        c1_2 timer
    ) {
        kind = 0;
        this.shader = shader;
        this.width = width;
        this.startColor = startColor;
        this.endColor = endColor;
        this.height = height;
        this.brush = brush;
        this.timer = timer;
    }

    public ShaderPulseDrawBehind(
        RuntimeShader shader,
        float width,
        float height,
        long startColor,
        long endColor,
        k1.n_2 brush,
        c1_2 timer
    ) {
        kind = 1;
        this.shader = shader;
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object b(Object value) {
        switch (kind) {
            case 1: {
                m1.d_2 drawScope = (m1.d_2) value;

                RuntimeShader shader = this.shader;
                float time = timer.h();

                d.b_2.j(
                    shader,
                    Float.intBitsToFloat((int) (drawScope.c() >> 32)),
                    Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL))
                );

                d.b_2.i(shader, time);
                d.b_2.q(shader, width);
                // Kind 1 sends height through x and width unscaled, and makes no call to d.b_2.h.
                d.b_2.x(shader, height);
                long startColor = this.startColor;
                d.b_2.k(shader, k1.q_2.h(startColor), k1.q_2.g(startColor), k1.q_2.e(startColor));
                long endColor = this.endColor;
                d.b_2.r(shader, k1.q_2.h(endColor), k1.q_2.g(endColor), k1.q_2.e(endColor));

                long size = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, size, 0.0f, null, 122);
                break;
            }
            case 0: {
                m1.d_2 drawScope = (m1.d_2) value;

                RuntimeShader shader = this.shader;
                float time = timer.h();

                d.b_2.j(
                    shader,
                    Float.intBitsToFloat((int) (drawScope.c() >> 32)),
                    Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL))
                );

                d.b_2.i(shader, time);
                // Kind 0 triples the width, for example 100 becomes 300, and calls d.b_2.h before
                // setting the colors.
                d.b_2.q(shader, width * 3);
                d.b_2.h(shader);
                long startColor = this.startColor;
                d.b_2.k(shader, k1.q_2.h(startColor), k1.q_2.g(startColor), k1.q_2.e(startColor));
                long endColor = this.endColor;
                d.b_2.r(shader, k1.q_2.h(endColor), k1.q_2.g(endColor), k1.q_2.e(endColor));
                d.b_2.x(shader, height);

                long size = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, size, 0.0f, null, 122);

                return ob.n_2.a;
            }
            // Only kinds 0 and 1 can be constructed, so this branch draws nothing.
            default: break;
        }
        return ob.n_2.a;
    }
}
