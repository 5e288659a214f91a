package app.evbenex;

import android.graphics.RuntimeShader;

import java.util.List;
import p0.c1_2;

/**
 * Draw-behind callback that, besides the common uniforms, sends each palette color to its own
 * indexed uniform.
 */
public final class ShaderPaletteDrawBehind implements ac.c_2 {

    public final RuntimeShader shader;
    public final float height;
    public final float width;
    public final float radius;
    public final k1.n_2 brush;
    public final List palette;
    public final p0.c1_2 timer;


    public ShaderPaletteDrawBehind(
        RuntimeShader shader,
        float width,
        float height,
        float radius,
        List palette,
        k1.n_2 brush,
        c1_2 timer
    ) {
        this.shader = shader;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.palette = palette;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object b(Object value) {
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
        d.b_2.u(shader, height);
        d.b_2.x(shader, radius);

        int i = 0;

        // Each palette color goes to its own uniform: pal0, pal1, ...
        for (Object j : palette) {
            int k = i++;

            // The index only goes negative if the counter overflows past Integer.MAX_VALUE
            // entries.
            if (k < 0) {
                pb.m_2.U();
            }

            long it = ((k1.q_2) j).a;
            String string = a0.f0_2.i("pal", k);
            // Only three channels are sent per color, so any alpha is dropped.
            shader.setFloatUniform(string, k1.q_2.h(it), k1.q_2.g(it), k1.q_2.e(it));
        }

        long size = drawScope.c();
        m1.d_2.r0(drawScope, brush, 0L, size, 0.0f, null, 122);

        return ob.n_2.a;
    }
}
