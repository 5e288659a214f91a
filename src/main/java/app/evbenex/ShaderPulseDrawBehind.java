/*
 * Writes resolution, the timer's current value, amplitude, time offset and two RGB colors into a
 * RuntimeShader, then fills the area with the brush. Only the constructors set kind, and they
 * differ only in parameter order, so the constructor a caller picks decides which write sequence
 * invoke runs. Both sequences finish every uniform write before drawRectDefaults is called.
 */
package app.evbenex;

import android.graphics.RuntimeShader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;
import app.graphics.ColorComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw-behind callback for two color pulses. The constructor used sets kind: the (amplitude,
 * startColor, endColor, timeOffset) order gives 0, and the (amplitude, timeOffset, startColor,
 * endColor) order gives 1.
 */
public final class ShaderPulseDrawBehind implements Function1 {

    public final RuntimeShader shader;
    public final float amplitude;
    public final long startColor;
    public final long endColor;
    public final float timeOffset;
    public final Brush brush;
    /**
     * This is the shared time state. It is read on each draw and never written here.
     */
    public final MutableFloatState timer;
    /**
     * The constructors set this to 0 or 1, and only invoke reads it.
     */
    public final int kind;


    public ShaderPulseDrawBehind(
        RuntimeShader shader,
        float amplitude,
        long startColor,
        long endColor,
        float timeOffset,
        Brush brush,
        MutableFloatState timer
    ) {
        // Both constructors fill the same fields; only the positions of timeOffset and the two
        // colors in the argument list differ.
        kind = 0;
        this.shader = shader;
        this.amplitude = amplitude;
        this.startColor = startColor;
        this.endColor = endColor;
        this.timeOffset = timeOffset;
        this.brush = brush;
        this.timer = timer;
    }

    /**
     * A caller passing (amplitude, timeOffset, startColor, endColor) gets kind 1.
     */
    public ShaderPulseDrawBehind(
        RuntimeShader shader,
        float amplitude,
        float timeOffset,
        long startColor,
        long endColor,
        Brush brush,
        MutableFloatState timer
    ) {
        kind = 1;
        this.shader = shader;
        this.amplitude = amplitude;
        this.timeOffset = timeOffset;
        this.startColor = startColor;
        this.endColor = endColor;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1: {
                DrawScope drawScope = (DrawScope) value;

                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();

                // The high 32 bits of the packed size are the width's float bits and the low 32
                // bits are the height's.
                app.ui2.ShaderFactory.setResolution(
                    shader,
                    Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 32)),
                    Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL))
                );

                app.ui2.ShaderFactory.setTime(shader, time);
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
                // Kind 1 sends amplitude unscaled, and makes no call to resetCameraZoom.
                app.ui2.ShaderFactory.setTimeOffset(shader, timeOffset);
                // startColor goes to color1 and endColor to color2, each split into red, green and
                // blue floats with alpha dropped.
                app.ui2.ShaderFactory.setColor1(shader, ColorComponents.red(startColor), ColorComponents.green(startColor), ColorComponents.blue(startColor));
                app.ui2.ShaderFactory.setColor2(shader, ColorComponents.red(endColor), ColorComponents.green(endColor), ColorComponents.blue(endColor));

                long size = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0f, null, 122);
                // Kind 1 breaks to the shared return at the end of the method.
                break;
            }
            case 0: {
                DrawScope drawScope = (DrawScope) value;

                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();

                app.ui2.ShaderFactory.setResolution(
                    shader,
                    Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 32)),
                    Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL))
                );

                app.ui2.ShaderFactory.setTime(shader, time);
                // Kind 0 triples the amplitude, for example 100 becomes 300, and calls resetCameraZoom before
                // setting the colors.
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude * 3);
                app.ui2.ShaderFactory.resetCameraZoom(shader);
                app.ui2.ShaderFactory.setColor1(shader, ColorComponents.red(startColor), ColorComponents.green(startColor), ColorComponents.blue(startColor));
                app.ui2.ShaderFactory.setColor2(shader, ColorComponents.red(endColor), ColorComponents.green(endColor), ColorComponents.blue(endColor));
                // In kind 0 the time offset is written last, after both colors, while kind 1
                // writes it before them.
                app.ui2.ShaderFactory.setTimeOffset(shader, timeOffset);

                long size = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0f, null, 122);

                // Kind 0 returns directly instead of breaking, and gives Unit like the other path.
                return Unit.INSTANCE;
            }
            default: break;
        }
        return Unit.INSTANCE;
    }
}
