/*
 * Stores the arguments of one UiUtils.AmplitudeVisualizer call and repeats that call each time it
 * is invoked with a Composer. All fields are final and set once, so every invoke forwards the same
 * mode, shader type, amplitude flow, flags, label, scale and content block.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

import kotlinx.coroutines.flow.StateFlow;

public final class AmplitudeVisualizerLambda implements Function2 {

    public final ShaderMode mode;
    public final int shaderType;
    public final StateFlow amplitude;
    public final boolean bounce;
    public final boolean inverted;
    public final boolean showLabel;
    public final String label;
    public final float scale;
    public final Function1 content;

    public AmplitudeVisualizerLambda(ShaderMode mode, int shaderType, StateFlow amplitude, boolean bounce, boolean inverted, boolean showLabel, String label, float scale, Function1 content, int changed) {
        this.mode = mode;
        this.shaderType = shaderType;
        this.amplitude = amplitude;
        this.bounce = bounce;
        this.inverted = inverted;
        this.showLabel = showLabel;
        this.label = label;
        this.scale = scale;
        this.content = content;
    }

    /**
     * Only the first argument is read, cast to Composer. The second invoke argument is never used.
     * The mask sent on is built from the literal below, not from a field.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = 100859905;
        Composer c = (Composer) first;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
        UiUtils.AmplitudeVisualizer(mode, shaderType, amplitude, bounce, inverted, showLabel, label, scale, content, c, $changed);
        return Unit.INSTANCE;
    }
}
