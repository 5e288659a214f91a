package app.player;

import android.content.Context;
import android.media.AudioManager;

import ui.compose.h4_2;

import p0.c1_2;
import p0.s2_2;
import p0.w0_2;

import radio.RadioServiceConnection;
import theme.SizesHolder;

/**
 * Composable that lays out the scaffold: a top bar built from view model and mode, speed and
 * colour state, a second bar from audio and brightness controls, and a content area that receives
 * nearly every state holder.
 */
public final class ShaderContentLambda implements ac.e_2 {
    public final ShaderViewModel viewModel;

    public final Context context;

    public final w0_2 modeState;

    public final w0_2 speedState;

    public final w0_2 colorState;

    public final AudioManager audioManager;

    public final RadioServiceConnection shaderHost;

    public final s2_2 brightnessState;

    public final w0_2 gridState;

    public final s2_2 touchState;

    public final s2_2 flashState;

    public final w0_2 pulseState;

    public final s2_2 zoomState;

    public final s2_2 blurState;

    public final w0_2 tintState;

    public final w0_2 trailState;

    public final c1_2 rippleState;

    public final w0_2 volumeState;

    public final SizesHolder sensorHost;

    public final w0_2 orientationState;

    /**
     * Many state holders are passed to more than one child bar, so they are shared rather than
     * copied; modeState, colorState, speedState, brightnessState and gridState each reach two of
     * the three slots.
     */
    public ShaderContentLambda(ShaderViewModel viewModel, Context context, w0_2 modeState, w0_2 speedState, w0_2 colorState, AudioManager audioManager, RadioServiceConnection shaderHost, w0_2 brightnessState, w0_2 gridState, w0_2 touchState, w0_2 flashState, w0_2 pulseState, w0_2 zoomState, w0_2 blurState, w0_2 tintState, w0_2 trailState, c1_2 rippleState, w0_2 volumeState, SizesHolder sensorHost, w0_2 orientationState) {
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
    public final Object i(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same skip rule as other composables: recomposes only when forced or when the low two
        // bits of the flags are not 2.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            h4_2.a(null, x0.i_2.c(1845352217, new ScaffoldBarLambda(this.viewModel, context, modeState, speedState, colorState), composer), x0.i_2.c(-306130918, new ScaffoldBarLambda(audioManager, shaderHost, brightnessState, modeState, gridState), composer), null, null, 0, 0L, 0L, null, x0.i_2.c(148164324, new ScaffoldContentLambda(touchState, shaderHost, flashState, audioManager, pulseState, zoomState, blurState, tintState, trailState, rippleState, volumeState, modeState, sensorHost, orientationState, colorState, speedState, brightnessState, gridState), composer), composer, 805306800);
        } else {
            composer.R();
        }
        return ob.n_2.a;
    }
}
