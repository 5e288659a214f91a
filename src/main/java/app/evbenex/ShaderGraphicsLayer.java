package app.evbenex;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import androidx.compose.ui.graphics.AndroidRenderEffect_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import graphics.GraphicsLayers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer callback that installs the render effect for shaderA, shaderB or both. When both
 * flags are off, the layer is left untouched.
 */
public final class ShaderGraphicsLayer implements Function1 {

    public final RuntimeShader shaderA;
    public final RuntimeShader shaderB;
    public final boolean enabled;
    public final boolean enabledB;

    public ShaderGraphicsLayer(boolean enabled, RuntimeShader shaderA, boolean enabledB, RuntimeShader shaderB) {
        this.enabled = enabled;
        this.shaderA = shaderA;
        this.enabledB = enabledB;
        this.shaderB = shaderB;
    }

    @Override
    public final Object invoke(Object value) {
        RuntimeShader shaderA = this.shaderA;
        RuntimeShader shaderB = this.shaderB;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) value;

        RenderEffect shaderEffect = null;

        if (enabled) {
            shaderEffect = app.ui2.ShaderFactory.createEffect(shaderA);
        }

        if (enabledB) {
            // Resolution comes from the layer's packed size: the width in the high 32 bits and the
            // height in the low 32 bits.
            app.ui2.ShaderFactory.setResolution(
                shaderB,
                Float.intBitsToFloat((int)(GraphicsLayers.size(graphicsLayer) >> 32)),
                Float.intBitsToFloat((int)(GraphicsLayers.size(graphicsLayer) & 0xFFFFFFFFL))
            );

            // Time here is wall-clock seconds from System.nanoTime, not a shared timer, so it
            // restarts from no fixed origin. It wraps every 1000 s, so that a float keeps its
            // fraction after days of uptime; the noise it reseeds has no period to break.
            float time = (System.nanoTime() % 1_000_000_000_000L) / 1e9f;
            app.ui2.ShaderFactory.setTime(shaderB, time);

            RenderEffect shaderEffectB = app.ui2.ShaderFactory.createEffect(shaderB);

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
            graphicsLayer.setRenderEffect(AndroidRenderEffect_androidKt.asComposeRenderEffect(shaderEffect));
        }

        return Unit.INSTANCE;
    }
}
