package app.evbenex;

import android.graphics.RuntimeShader;

import p0.c1_2;

/**
 * Draw-behind callback selected by kind. Kinds 0, 1 and 2 behave the same; any other kind uses the
 * ShaderFactory setters and a different height uniform.
 */
public final class EvbeNexBehindSwitch implements ac.c_2 {

    public final RuntimeShader shader;
    public final float height;
    public final float width;
    public final k1.n_2 brush;
    public final c1_2 timer;
    public final int kind;


    public EvbeNexBehindSwitch(
        RuntimeShader shader,
        float width,
        float height,
        k1.n_2 brush,
        c1_2 timer,
        int kind
    ) {
        this.kind = kind;
        this.shader = shader;
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object b(Object p1) {
        switch (kind) {
            case 1: {
                m1.d_2 drawScope = (m1.d_2) p1;
                RuntimeShader shader = this.shader;
                float f = timer.h();
                // The draw size is unpacked with width in the high 32 bits and height in the low
                // 32 bits.
                d.b_2.j(shader, Float.intBitsToFloat((int) (drawScope.c() >> 0x20)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)));
                d.b_2.i(shader, f);
                float f2 = width;
                d.b_2.q(shader, f2);
                float f3 = height;
                d.b_2.u(shader, f3);
                long l = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            
            case 2: {
                m1.d_2 drawScope = (m1.d_2) p1;
                RuntimeShader shader = this.shader;
                float f = timer.h();
                d.b_2.j(shader, Float.intBitsToFloat((int) (drawScope.c() >> 0x20)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)));
                d.b_2.i(shader, f);
                float f2 = width;
                d.b_2.q(shader, f2);
                float f3 = height;
                d.b_2.u(shader, f3);
                long l = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            
            case 0: {
                m1.d_2 drawScope = (m1.d_2) p1;
                RuntimeShader shader = this.shader;
                float f = timer.h();
                d.b_2.j(shader, Float.intBitsToFloat((int) (drawScope.c() >> 0x20)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)));
                d.b_2.i(shader, f);
                float f2 = width;
                d.b_2.q(shader, f2);
                float f3 = height;
                d.b_2.u(shader, f3);
                long l = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            // In the default branch, height goes through d.b_2.x instead of d.b_2.u, so it lands
            // in a different uniform from cases 0 to 2.
            default: {
                m1.d_2 drawScope = (m1.d_2) p1;
                RuntimeShader shader = this.shader;
                float f = timer.h();
                ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (drawScope.c() >> 0x20)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)));
                ShaderFactory.setTime(shader, f);
                float f2 = width;
                d.b_2.q(shader, f2);
                float f3 = height;
                d.b_2.x(shader, f3);
                long l = drawScope.c();
                m1.d_2.r0(drawScope, brush, 0L, l, 0.0F, null, 122);
            }
        }
        return ob.n_2.a;
    }
}
