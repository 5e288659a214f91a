package app.evbenex;

import android.graphics.RuntimeShader;

import p0.c1_2;

/**
 * Draw-behind callback that pushes resolution, time, size, radius, seed and material color into
 * the shader, then paints the brush over the full draw size.
 */
public final class EvbeNexBehindLambda implements ac.c_2 {

    public final RuntimeShader shader;
    public final float height, width, radius, depth;
    public final k1.n_2 brush;
    public final long color;
    public final p0.c1_2 timer;


    public EvbeNexBehindLambda(
        RuntimeShader shader,
        float width,
        float height,
        float radius,
        float depth,
        long color,
        k1.n_2 brush,
        c1_2 timer
    ) {
        this.shader = shader;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.depth = depth;
        this.color = color;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object b(Object value) {
        m1.d_2 drawScope = (m1.d_2) value;

        RuntimeShader shader = this.shader;
        float time = timer.h();

        // The draw size is packed into a long: the width's float bits in the high 32 bits and the
        // height's in the low 32 bits.
        d.b_2.j(
            shader,
            Float.intBitsToFloat((int) (drawScope.c() >> 32)),
            Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL))
        );

        d.b_2.i(shader, time);
        d.b_2.q(shader, width);
        // Height goes in doubled; the other draw-behind callbacks pass height unscaled.
        d.b_2.u(shader, height * 2);
        d.b_2.x(shader, radius);

        ShaderFactory.setSeed(shader, depth);
        long matColor = color;
        // Material color is split into three float channels through k1.q_2.h, g and e. No fourth
        // channel is passed.
        ShaderFactory.setMatColor(shader, k1.q_2.h(matColor), k1.q_2.g(matColor), k1.q_2.e(matColor));

        long size = drawScope.c();
        // The brush covers the whole draw area from offset 0.
        m1.d_2.r0(drawScope, brush, 0L, size, 0.0f, null, 122);

        return ob.n_2.a;
    }
}
