/*
 * On each draw pass this class reads the shared timer and sets resolution, time, amplitude, camera
 * zoom and time offset on the shader. It then writes every palette entry to its own indexed
 * uniform and fills the area with the brush. The list is walked in order, so a color's position
 * decides which uniform it reaches. All writes happen before drawRectDefaults.
 */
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

public final class ShaderPaletteDrawBehind implements Function1 {

    public final RuntimeShader shader;
    public final float cameraZoom;
    public final float amplitude;
    public final float timeOffset;
    public final Brush brush;
    /**
     * Each element is expected to be a Compose Color.
     */
    public final List palette;
    public final MutableFloatState timer;


    public ShaderPaletteDrawBehind(
        RuntimeShader shader,
        float amplitude,
        float cameraZoom,
        float timeOffset,
        List palette,
        Brush brush,
        MutableFloatState timer
    ) {
        this.shader = shader;
        this.amplitude = amplitude;
        this.cameraZoom = cameraZoom;
        this.timeOffset = timeOffset;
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
        app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
        app.ui2.ShaderFactory.setCameraZoom(shader, cameraZoom);
        app.ui2.ShaderFactory.setTimeOffset(shader, timeOffset);

        // i is read before it is incremented, so the first color gets index 0.
        int i = 0;

        // Each palette color goes to its own uniform: pal0, pal1, ...
        for (Object color : palette) {
            int index = i++;

            // index can only go negative if i overflows past Integer.MAX_VALUE; throwIndexOverflow
            // then throws instead of building a negative uniform name.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // An element that is not a Color makes this cast throw. From the packed value only
            // red, green and blue are sent, and alpha is dropped.
            long packed = ColorComponents.value((Color) color);
            shader.setFloatUniform(Strings.indexedName("pal", index), ColorComponents.red(packed), ColorComponents.green(packed), ColorComponents.blue(packed));
        }

        // An empty palette writes no palette uniforms but still draws.
        long size = DrawContext.size(drawScope);
        DrawContext.drawRectDefaults(drawScope, brush, 0L, size, 0.0f, null, 122);

        return Unit.INSTANCE;
    }
}
