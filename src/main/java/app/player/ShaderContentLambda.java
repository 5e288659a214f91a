package app.player;

import android.content.Context;
import android.media.AudioManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import radio.service.RadioService;

import ui.compose.Scaffolds;

/**
 * Composable that lays out the scaffold: a top bar built from view model and mode, speed and
 * colour state, a second bar from audio and brightness controls, and a content area that receives
 * nearly every state holder.
 */
public final class ShaderContentLambda implements Function2 {
    public final ShaderViewModel viewModel;

    public final Context context;

    public final MutableState modeState;

    public final MutableState speedState;

    public final MutableState colorState;

    public final AudioManager audioManager;

    public final RadioService shaderHost;

    public final State brightnessState;

    public final MutableState gridState;

    public final State touchState;

    public final State flashState;

    public final MutableState pulseState;

    public final State zoomState;

    public final State blurState;

    public final MutableState tintState;

    public final MutableState trailState;

    public final MutableFloatState rippleState;

    public final MutableState volumeState;

    public final Sizes sensorHost;

    public final MutableState orientationState;

    /**
     * Many state holders are passed to more than one child bar, so they are shared rather than
     * copied; modeState, colorState, speedState, brightnessState and gridState each reach two of
     * the three slots.
     */
    public ShaderContentLambda(ShaderViewModel viewModel, Context context, MutableState modeState, MutableState speedState, MutableState colorState, AudioManager audioManager, RadioService shaderHost, State brightnessState, MutableState gridState, State touchState, State flashState, MutableState pulseState, State zoomState, State blurState, MutableState tintState, MutableState trailState, MutableFloatState rippleState, MutableState volumeState, Sizes sensorHost, MutableState orientationState) {
        this.viewModel = viewModel;
        this.context = context;
        this.modeState = modeState;
        this.speedState = speedState;
        this.colorState = colorState;
        this.audioManager = audioManager;
        this.shaderHost = shaderHost;
        this.brightnessState = brightnessState;
        this.gridState = gridState;
        this.touchState = touchState;
        this.flashState = flashState;
        this.pulseState = pulseState;
        this.zoomState = zoomState;
        this.blurState = blurState;
        this.tintState = tintState;
        this.trailState = trailState;
        this.rippleState = rippleState;
        this.volumeState = volumeState;
        this.sensorHost = sensorHost;
        this.orientationState = orientationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same skip rule as other composables: recomposes only when forced or when the low two
        // bits of the flags are not 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Scaffolds.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1845352217, true, new VolumeControlContent(this.viewModel, context, modeState, speedState, colorState), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-306130918, true, new VolumeControlContent(audioManager, shaderHost, brightnessState, modeState, gridState), composer, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(148164324, true, new PlayerScreenContent(touchState, shaderHost, flashState, audioManager, pulseState, zoomState, blurState, tintState, trailState, rippleState, volumeState, modeState, sensorHost, orientationState, colorState, speedState, brightnessState, gridState), composer, 54), composer, 805306800, 0, 505);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
