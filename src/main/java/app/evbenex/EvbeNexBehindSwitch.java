/*
 * Serves as several draw callbacks in one class, picking its branch by kind on every invoke. Each
 * branch reads the shared timer, writes resolution, time and amplitude into the shader, routes
 * zoomOrOffset to one uniform, and then fills the area with the brush. All fields are final, so an
 * instance keeps one behaviour for its life. No branch sets a seed or material color.
 */
package app.evbenex;

import android.graphics.RuntimeShader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw-behind callback selected by kind. Kinds 0, 1 and 2 behave the same and send zoomOrOffset as
 * the camera zoom; any other kind uses the ShaderFactory setters and sends it as the time offset.
 */
public final class EvbeNexBehindSwitch implements Function1 {

    public final RuntimeShader shader;
    /**
     * This one float feeds two different uniforms. For example, kind 0 with 1.5 sets camera zoom
     * 1.5, while kind 3 with 1.5 sets time offset 1.5, so kind must match the meaning the caller
     * intends.
     */
    public final float zoomOrOffset;
    public final float amplitude;
    public final Brush brush;
    public final MutableFloatState timer;
    /**
     * This value is read only in invoke. Negative values and values above 2 fall to the default
     * branch.
     */
    public final int kind;


    /**
     * The parameter order (amplitude, zoomOrOffset, brush, timer, kind) differs from the field
     * order; the constructor just stores each value.
     */
    public EvbeNexBehindSwitch(
        RuntimeShader shader,
        float amplitude,
        float zoomOrOffset,
        Brush brush,
        MutableFloatState timer,
        int kind
    ) {
        this.kind = kind;
        this.shader = shader;
        this.amplitude = amplitude;
        this.zoomOrOffset = zoomOrOffset;
        this.brush = brush;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object value) {
        // No case falls through: cases 0 to 2 each end in break, and default is last.
        switch (kind) {
            case 1: {
                DrawScope drawScope = (DrawScope) value;
                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();
                // 0x20 is 32, so the shift takes the high half of the packed size, the width, and
                // the mask takes the low half, the height.
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, time);
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
                app.ui2.ShaderFactory.setCameraZoom(shader, zoomOrOffset);
                long size = DrawContext.size(drawScope);
                // Draws from offset 0L over the full size with the brush, after all uniforms for
                // this pass are set.
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0F, null, 122);
                break;
            }
            
            // This branch is identical to case 1, so a change to one must be repeated in cases 0
            // and 2 to keep them alike.
            case 2: {
                DrawScope drawScope = (DrawScope) value;
                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, time);
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
                app.ui2.ShaderFactory.setCameraZoom(shader, zoomOrOffset);
                long size = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0F, null, 122);
                break;
            }
            
            case 0: {
                DrawScope drawScope = (DrawScope) value;
                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, time);
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
                app.ui2.ShaderFactory.setCameraZoom(shader, zoomOrOffset);
                long size = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0F, null, 122);
                break;
            }
            // In the default branch, zoomOrOffset goes through setTimeOffset instead of setCameraZoom, so
            // it lands in a different uniform from cases 0 to 2.
            default: {
                DrawScope drawScope = (DrawScope) value;
                RuntimeShader shader = this.shader;
                float time = timer.getFloatValue();
                // The default branch calls setResolution and setTime on this package's
                // ShaderFactory but setAmplitude on app.ui2.ShaderFactory. A change to either
                // class's setters therefore reaches only some kinds.
                ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                ShaderFactory.setTime(shader, time);
                app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
                app.ui2.ShaderFactory.setTimeOffset(shader, zoomOrOffset);
                long size = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0F, null, 122);
            }
        }
        return Unit.INSTANCE;
    }
}
