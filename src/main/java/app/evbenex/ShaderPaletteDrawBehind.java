package app.evbenex;

import android.graphics.RuntimeShader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;
import app.graphics.ColorComponents;
import app.lambda.Strings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw-behind callback that, besides the common uniforms, sends each palette color to its own
 * indexed uniform.
 */
public final class ShaderPaletteDrawBehind implements Function1 {

    public final RuntimeShader shader;
    public final float height;
    public final float width;
    public final float radius;
    public final Brush brush;
    public final List palette;
    public final MutableFloatState timer;


    public ShaderPaletteDrawBehind(
        RuntimeShader shader,
        float width,
        float height,
        float radius,
        List palette,
        Brush brush,
        MutableFloatState timer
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
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope) value;

        RuntimeShader shader = this.shader;
        float time = timer.getFloatValue();

        app.ui2.ShaderFactory.setResolution(
            shader,
            Float.intBitsToFloat((int) (DrawContext.size(drawScope) >> 32)),
            Float.intBitsToFloat((int) (DrawContext.size(drawScope) & 0xFFFFFFFFL))
        );

        app.ui2.ShaderFactory.setTime(shader, time);
        app.ui2.ShaderFactory.setAmplitude(shader, width);
        app.ui2.ShaderFactory.setCameraZoom(shader, height);
        app.ui2.ShaderFactory.setTimeOffset(shader, radius);

        int i = 0;

        // Each palette color goes to its own uniform: pal0, pal1, ...
        for (Object j : palette) {
            int k = i++;

            // The index only goes negative if the counter overflows past Integer.MAX_VALUE
            // entries.
            if (k < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            long it = ColorComponents.value((Color) j);
            String string = Strings.indexedName("pal", k);
            // Only three channels are sent per color, so any alpha is dropped.
            shader.setFloatUniform(string, ColorComponents.red(it), ColorComponents.green(it), ColorComponents.blue(it));
        }

        long size = DrawContext.size(drawScope);
        DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0f, null, 122);

        return Unit.INSTANCE;
    }
}
