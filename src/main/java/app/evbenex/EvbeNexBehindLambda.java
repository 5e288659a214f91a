/*
 * Each invoke reads the shared timer state afresh, so one instance serves every frame while all
 * other inputs stay fixed from construction. Every uniform is written to the same RuntimeShader
 * before the rectangle is drawn, so the fill sees this frame's values.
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
 * Draw-behind callback that pushes resolution, time, amplitude, camera zoom, time offset, seed and
 * material color into the shader, then paints the brush over the full draw size.
 */
public final class EvbeNexBehindLambda implements Function1 {

    public final RuntimeShader shader;
    /**
     * These are fixed per instance. Between draws, only the value held by timer changes.
     */
    public final float cameraZoom, amplitude, timeOffset, seed;
    public final Brush brush;
    public final long matColor;
    public final MutableFloatState timer;


    public EvbeNexBehindLambda(
        RuntimeShader shader,
        float amplitude,
        float cameraZoom,
        float timeOffset,
        float seed,
        long matColor,
        Brush brush,
        MutableFloatState timer
    ) {
        this.shader = shader;
        this.amplitude = amplitude;
        this.cameraZoom = cameraZoom;
        this.timeOffset = timeOffset;
        this.seed = seed;
        this.matColor = matColor;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope) value;

        RuntimeShader shader = this.shader;
        // Time is read once and used for the whole pass.
        float time = timer.getFloatValue();

        // DrawContext.size returns a packed long: the high 32 bits hold the width's float bits and
        // the low 32 the height's, as in a Compose Size. For a 1080 x 2400 area, the high half
        // decodes to 1080.0 and the low half to 2400.0.
        app.ui2.ShaderFactory.setResolution(
            shader,
            Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 32)),
            Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL))
        );

        app.ui2.ShaderFactory.setTime(shader, time);
        app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
        app.ui2.ShaderFactory.setCameraZoom(shader, cameraZoom);
        app.ui2.ShaderFactory.setTimeOffset(shader, timeOffset);

        // seed and matColor go through this package's ShaderFactory; the uniforms above go through
        // app.ui2.ShaderFactory.
        ShaderFactory.setSeed(shader, seed);
        // Material color is split into three float channels through ColorComponents.red, green and blue. No fourth
        // channel is passed.
        ShaderFactory.setMatColor(shader, ColorComponents.red(matColor), ColorComponents.green(matColor), ColorComponents.blue(matColor));

        long size = DrawContext.size(drawScope);
        // Fills from offset 0L, the top-left corner, across the full size. The 0.0f, null and 122
        // arguments pass through unchanged.
        DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0f, null, 122);

        return Unit.INSTANCE;
    }
}
