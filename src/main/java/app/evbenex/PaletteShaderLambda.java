/*
 * Stores the arguments of a PaletteShader call and re-issues that call on every invoke with a
 * Composer. The palette list is kept by reference, not copied, so changes the caller makes to it
 * later show up in the next replay.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.PaletteShaders;
import java.util.List;

/**
 * Recomposition callback that replays PaletteShader with the captured amplitude, camera zoom, time
 * offset and palette.
 */
public final class PaletteShaderLambda implements Function2 {
    public final float amplitude;
    public final float cameraZoom;
    public final float timeOffset;
    public final List palette;
    public final int flags;

    public PaletteShaderLambda(float amplitude, float cameraZoom, float timeOffset, List palette, int flags) {
        this.amplitude = amplitude;
        this.cameraZoom = cameraZoom;
        this.timeOffset = timeOffset;
        this.palette = palette;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // For stored flags of 6, the value passed to updateChangedFlags is 7. The second invoke
        // argument is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaletteShaders.PaletteShader(amplitude, cameraZoom, timeOffset, palette, composer, changed);
        return Unit.INSTANCE;
    }
}
