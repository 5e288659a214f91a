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
 * Composable that lays out the scaffold: a top bar built from the shader view model and the
 * expanded, quality and about states, a bottom bar (the radio panel) from the audio manager, the
 * radio view model and its states, and a content area that receives nearly every state holder.
 */
public final class ShaderContentLambda implements Function2 {
    public final ShaderViewModel viewModel;

    public final Context context;

    public final MutableState expanded;

    public final MutableState showQuality;

    public final MutableState showAbout;

    public final AudioManager audioManager;

    public final RadioService radioViewModel;

    public final State radioState;

    public final MutableState showVolume;

    public final State isLoading;

    public final State recents;

    public final MutableState shaderMode;

    public final State shaderIndex;

    public final State nowPlaying;

    public final MutableState bounce;

    public final MutableState invert;

    public final MutableFloatState scale;

    public final MutableState shaderName;

    public final Sizes sizes;

    public final MutableState showRecents;

    /**
     * Many state holders are passed to more than one child bar, so they are shared rather than
     * copied; expanded reaches all three slots, and showAbout, showQuality, radioState and
     * showVolume each reach two.
     */
    public ShaderContentLambda(ShaderViewModel viewModel, Context context, MutableState expanded, MutableState showQuality, MutableState showAbout, AudioManager audioManager, RadioService radioViewModel, State radioState, MutableState showVolume, State isLoading, State recents, MutableState shaderMode, State shaderIndex, State nowPlaying, MutableState bounce, MutableState invert, MutableFloatState scale, MutableState shaderName, Sizes sizes, MutableState showRecents) {
        this.viewModel = viewModel;
        this.context = context;
        this.expanded = expanded;
        this.showQuality = showQuality;
        this.showAbout = showAbout;
        this.audioManager = audioManager;
        this.radioViewModel = radioViewModel;
        this.radioState = radioState;
        this.showVolume = showVolume;
        this.isLoading = isLoading;
        this.recents = recents;
        this.shaderMode = shaderMode;
        this.shaderIndex = shaderIndex;
        this.nowPlaying = nowPlaying;
        this.bounce = bounce;
        this.invert = invert;
        this.scale = scale;
        this.shaderName = shaderName;
        this.sizes = sizes;
        this.showRecents = showRecents;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Same skip rule as other composables: recomposes only when forced or when the low two
        // bits of the flags are not 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Scaffolds.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1845352217, true, new ScaffoldBarContent(this.viewModel, context, expanded, showQuality, showAbout), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-306130918, true, new ScaffoldBarContent(audioManager, radioViewModel, radioState, expanded, showVolume), composer, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(148164324, true, new PlayerScreenContent(isLoading, radioViewModel, recents, audioManager, shaderMode, shaderIndex, nowPlaying, bounce, invert, scale, shaderName, expanded, sizes, showRecents, showAbout, showQuality, radioState, showVolume), composer, 54), composer, 805306800, 0, 505);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
