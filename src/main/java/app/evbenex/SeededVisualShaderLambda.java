package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.visuals.VisualShaders;

/**
 * Recomposition callback that replays SeededVisualShader with the captured amplitude, camera zoom,
 * seed, time offset and material color.
 */
public final class SeededVisualShaderLambda implements Function2 {
    public final float amplitude;
    public final float cameraZoom;
    public final float seed;
    public final float timeOffset;
    public final long matColor;
    public final int flags;

    public SeededVisualShaderLambda(float amplitude, float cameraZoom, float seed, float timeOffset, long matColor, int flags) {
        this.amplitude = amplitude;
        this.cameraZoom = cameraZoom;
        this.seed = seed;
        this.timeOffset = timeOffset;
        this.matColor = matColor;
        this.flags = flags;
    }

    /**
     * All five values are replayed as captured, so a recomposition draws with the values of the
     * call that recorded this scope.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Bit 0 is forced on before the value goes to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        VisualShaders.SeededVisualShader(amplitude, cameraZoom, seed, timeOffset, matColor, composer, changed);
        return Unit.INSTANCE;
    }
}
