package app.evbenex;

import android.graphics.RuntimeShader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw-behind callback selected by kind. Kinds 0, 1 and 2 behave the same; any other kind uses the
 * ShaderFactory setters and a different height uniform.
 */
public final class EvbeNexBehindSwitch implements Function1 {

    public final RuntimeShader shader;
    public final float height;
    public final float width;
    public final Brush brush;
    public final MutableFloatState timer;
    public final int kind;


    public EvbeNexBehindSwitch(
        RuntimeShader shader,
        float width,
        float height,
        Brush brush,
        MutableFloatState timer,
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
    public final Object invoke(Object p1) {
        switch (kind) {
            case 1: {
                DrawScope drawScope = (DrawScope) p1;
                RuntimeShader shader = this.shader;
                float f = timer.getFloatValue();
                // The draw size is unpacked with width in the high 32 bits and height in the low
                // 32 bits.
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, f);
                float f2 = width;
                app.ui2.ShaderFactory.setAmplitude(shader, f2);
                float f3 = height;
                app.ui2.ShaderFactory.setCameraZoom(shader, f3);
                long l = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            
            case 2: {
                DrawScope drawScope = (DrawScope) p1;
                RuntimeShader shader = this.shader;
                float f = timer.getFloatValue();
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, f);
                float f2 = width;
                app.ui2.ShaderFactory.setAmplitude(shader, f2);
                float f3 = height;
                app.ui2.ShaderFactory.setCameraZoom(shader, f3);
                long l = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            
            case 0: {
                DrawScope drawScope = (DrawScope) p1;
                RuntimeShader shader = this.shader;
                float f = timer.getFloatValue();
                app.ui2.ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                app.ui2.ShaderFactory.setTime(shader, f);
                float f2 = width;
                app.ui2.ShaderFactory.setAmplitude(shader, f2);
                float f3 = height;
                app.ui2.ShaderFactory.setCameraZoom(shader, f3);
                long l = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, l, 0.0F, null, 122);
                break;
            }
            // In the default branch, height goes through setTimeOffset instead of setCameraZoom, so it lands
            // in a different uniform from cases 0 to 2.
            default: {
                DrawScope drawScope = (DrawScope) p1;
                RuntimeShader shader = this.shader;
                float f = timer.getFloatValue();
                ShaderFactory.setResolution(shader, Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 0x20)), Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL)));
                ShaderFactory.setTime(shader, f);
                float f2 = width;
                app.ui2.ShaderFactory.setAmplitude(shader, f2);
                float f3 = height;
                app.ui2.ShaderFactory.setTimeOffset(shader, f3);
                long l = DrawContext.size(drawScope);
                DrawContext.drawRectDefaults(drawScope, brush, 0L, l, 0.0F, null, 122);
            }
        }
        return Unit.INSTANCE;
    }
}
