package app.evbenex;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import k1.d0_2;

/**
 * Graphics-layer callback that installs the render effect for shaderA, shaderB or both. When both
 * flags are off, the layer is left untouched.
 */
public final class ShaderGraphicsLayer implements ac.c_2 {

    public final RuntimeShader shaderA;
    public final RuntimeShader shaderB;
    public final boolean enabled;
    public final boolean enabledB;

    public ShaderGraphicsLayer(boolean enable1, RuntimeShader shad1, boolean enable2, RuntimeShader shad2) {
        enabled = enable1;
        shaderA = shad1;
        enabledB = enable2;
        shaderB = shad2;
    }

    @Override
    public final Object b(Object value) {
        RuntimeShader shaderA = this.shaderA;
        RuntimeShader shaderB = this.shaderB;
        d0_2 graphicsLayer = (d0_2) value;

        RenderEffect shaderEffect = null;

        if (enabled) {
            shaderEffect = d.b_2.b(shaderA);
        }

        if (enabledB) {
            // Resolution comes from the layer's packed size: the width in the high 32 bits and the
            // height in the low 32 bits.
            d.b_2.j(
                shaderB,
                Float.intBitsToFloat((int)(graphicsLayer.A >> 32)),
                Float.intBitsToFloat((int)(graphicsLayer.A & 0xFFFFFFFFL))
            );

            // Time here is wall-clock seconds from System.nanoTime, not a shared timer, so it
            // restarts from no fixed origin.
            float time = (float)System.nanoTime() / 1_000_000_000;
            d.b_2.i(shaderB, time);

            RenderEffect shaderEffectB = d.b_2.b(shaderB);

            // The time-driven effect is chained in front of the first one when both are on.
            if (shaderEffect != null) {
                shaderEffect = RenderEffect.createChainEffect(shaderEffectB, shaderEffect);
            }
            else {
                shaderEffect = shaderEffectB;
            }
        }

        // With both flags off, no effect is set and any earlier effect stays.
        if (shaderEffect != null) {
            graphicsLayer.f(new fd.b_2(shaderEffect));
        }

        return ob.n_2.a;
    }
}
