/*
 * Builds the player screen body for the padding that a scaffold passes in. While the loading state
 * is true, it shows only a centred 64-unit spinner. Otherwise a full-size box layers either a
 * dot-grid background or the amplitude visualizer under a now-playing panel that animates in while
 * expanded is true. After the box, whether loading or not, it emits the about dialog, the quality
 * dialog, the recents sheet and the volume dialog, each only while its own flag state is true. The
 * flags and shader settings are MutableStates owned by the caller, so reading them here recomposes
 * this body when they change. Several callbacks built here, such as the shader-name setter and the
 * quality actions, write back into those states.
 */
package app.player;

import android.media.AudioManager;

import java.util.List;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.lambda.LayoutModifiers;
import app.lambda.SwitchLambda;
import app.model.NowPlaying;
import app.model.Recents;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import app.evbenex.ShaderMode;
import app.ui.theme.Sizes;
import app.ui.util.UiUtils;
import dialogs.InfoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import radio.service.RadioService;
import runtime.Updaters;
import screens.Sheets;
import ui.compose.Animations;
import ui.compose.Colors;
import ui.compose.ProgressIndicators;
import volume.VolumeDialog;

public final class PlayerScreenContent implements Function3 {
    /**
     * Read on every call. True swaps the whole player box for the spinner, but the dialogs below
     * are still emitted.
     */
    public final State isLoading;
    public final RadioService viewModel;
    public final State recents;
    public final AudioManager audioManager;
    /**
     * NONE selects the dot-grid background, and any other mode draws the visualizer with
     * shaderIndex.
     */
    public final MutableState shaderMode;
    public final State shaderIndex;
    public final State nowPlaying;
    public final MutableState bounce;
    public final MutableState invert;
    public final MutableFloatState scale;
    /**
     * Written by the remembered MediaStateSetter that the visualizer receives; this class never
     * reads it.
     */
    public final MutableState shaderName;
    public final MutableState expanded;
    public final Sizes sizes;
    /**
     * Decides whether the recents sheet is shown, and is also handed to the now-playing panel.
     */
    public final MutableState showRecents;
    public final MutableState showAbout;
    public final MutableState showQuality;
    public final State radioState;
    public final MutableState showVolume;

    public PlayerScreenContent(State isLoading, RadioService viewModel, State recents, AudioManager audioManager, MutableState shaderMode, State shaderIndex, State nowPlaying, MutableState bounce, MutableState invert, MutableFloatState scale, MutableState shaderName, MutableState expanded, Sizes sizes, MutableState showRecents, MutableState showAbout, MutableState showQuality, State radioState, MutableState showVolume) {
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.recents = recents;
        this.audioManager = audioManager;
        this.shaderMode = shaderMode;
        this.shaderIndex = shaderIndex;
        this.nowPlaying = nowPlaying;
        this.bounce = bounce;
        this.invert = invert;
        this.scale = scale;
        this.shaderName = shaderName;
        this.expanded = expanded;
        this.sizes = sizes;
        this.showRecents = showRecents;
        this.showAbout = showAbout;
        this.showQuality = showQuality;
        this.radioState = radioState;
        this.showVolume = showVolume;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Modifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        Alignment center = Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(padding, "paddingValues");
        // When the caller has not stated whether padding changed (bits 1 and 2 both clear), it is
        // compared here: 4 marks it as changed and 2 as unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when flags & 19 equals 18, that is, when bit 1 (padding unchanged) and bit 4
        // are set and bit 0 is clear. For example, flags 18 skip, while 2, 19 or 20 run.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Object empty = Composer.Companion.getEmpty();
            if ((Boolean) this.isLoading.getValue()) {
                // Each branch opens its own keyed replace group, so the loading tree and the
                // loaded tree occupy distinct slot groups and one replaces the other instead of
                // being diffed.
                composer.startReplaceGroup(-1262937197);
                // Emit a box layout node holding the loading indicator
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // createNode runs only while the slot is being inserted; otherwise useNode
                // continues with the node already there.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The node's measure policy, composition locals, key hash, reuse check and
                // modifier are set before its child is composed, and endNode then closes it.
                Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer);
                Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                Updaters.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updaters.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                // The spinner is a fixed 64 units square, centred by the box's center alignment.
                Modifier indicatorModifier = LayoutModifiers.size(Modifier.Companion, 64);
                ProvidableCompositionLocal<ColorScheme> colorsKey = ColorSchemeKt.getLocalColorScheme();
                ProgressIndicators.circular(indicatorModifier, Colors.primary(composer.consume(colorsKey)), 0.0F, Colors.surfaceContainerHigh(composer.consume(colorsKey)), 0, 0.0F, composer, 6, 52);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1262397983);
                // Emit a box layout node holding the player content
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer);
                Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                Updaters.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updaters.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                // Inner replace groups keep the two background choices in separate slot groups, so
                // switching the shader mode replaces one with the other.
                if (shaderMode.getValue() == ShaderMode.NONE) {
                    composer.startReplaceGroup(-1088128920);
                    PlayerUiKt.DotGridBackground(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1088042058);
                    ShaderMode mode = (ShaderMode) shaderMode.getValue();
                    int index = ((Number) shaderIndex.getValue()).intValue();
                    StateFlow amplitudes = viewModel.getAmplitudeFlow();
                    String label = ((NowPlaying) nowPlaying.getValue()).show;
                    // An empty programme name falls back to a fixed label, so the visualizer never
                    // shows a blank title.
                    if (label.length() == 0) {
                        label = "PUDSEY CLOUGH";
                    }
                    boolean bounceValue = (Boolean) bounce.getValue();
                    boolean invertValue = (Boolean) invert.getValue();
                    float scaleValue = scale.getFloatValue();
                    Object remembered = composer.rememberedValue();
                    // The setter captures only the shader-name state, so it is created once and then
                    // reused.
                    if (remembered == empty) {
                        remembered = new MediaStateSetter(shaderName, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The visualizer gets the mode, shader index, amplitude flow, bounce, invert,
                    // label and scale as read in this pass. The Function1 it receives writes any
                    // string it is given into shaderName and throws on null.
                    UiUtils.AmplitudeVisualizer(mode, index, amplitudes, bounceValue, invertValue, true, label, scaleValue, (Function1) remembered, composer, 100859904);
                    composer.endReplaceGroup();
                }
                boolean panelVisible = (Boolean) expanded.getValue();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // expandHorizontally's default initial width: none.
                Function1 initialWidth = width -> 0;
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                long j = 1;
                // j = 1 packs 1 into both 32-bit halves of the long, giving 0x0000000100000001. It
                // is passed with the same 1.0 and 400.0 that the fade-out spring uses.
                FiniteAnimationSpec spring = Animations.spring(1.0F, 400.0F, j & 0xffffffffL | j << 32);
                // With start as the horizontal alignment, the first test holds, so the panel
                // expands from CenterStart.
                Alignment expandFrom = start.equals(start) ? Alignment.Companion.getCenterStart() : start.equals(end) ? Alignment.Companion.getCenterEnd() : center;
                // The panel expands in from the vertically centred start edge and fades out when
                // expanded turns false. Its content is AnimatedPanelContent in mode 0, remembered
                // under a fixed key so the same lambda instance survives recompositions.
                AnimatedVisibilityKt.AnimatedVisibility(panelVisible, null, EnterExitTransitionKt.expandIn(spring, expandFrom, true, Animations.initialSize(initialWidth)), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1318634530, true, new AnimatedPanelContent(padding, sizes, nowPlaying, showRecents), composer, 54), composer, 200064, 18);
                // The player box is closed only after the panel, so the panel is drawn above the
                // background inside it.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Each dialog block opens a keyed group when shown and a shared placeholder key
            // otherwise. The single endReplaceGroup after it closes either one, which keeps the
            // slot layout stable as the flags flip.
            if ((Boolean) showAbout.getValue()) {
                composer.startReplaceGroup(-1259502893);
                // Remembered callbacks are read from consecutive slots, so the order of
                // rememberedValue calls in each branch must stay fixed. Moving one call would hand
                // back another callback's object.
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new StateToggleAction(showAbout, 8);
                    composer.updateRememberedValue(remembered2);
                }
                InfoDialog.Content((Function0) remembered2, composer, 6);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.endReplaceGroup();
            if ((Boolean) showQuality.getValue()) {
                composer.startReplaceGroup(-1259340639);
                RadioState currentState = (RadioState) radioState.getValue();
                // changedInstance compares by identity, so both quality actions are rebuilt only
                // when a different RadioService instance arrives.
                boolean changed = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                if (changed || remembered3 == empty) {
                    // Both close the quality dialog, then launch the stream choice: true (HiFi) for
                    // mode 0, false (LoFi) for mode 1.
                    remembered3 = new QualityChoiceAction(viewModel, showQuality, 0);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 firstAction = (Function0) remembered3;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered4 = composer.rememberedValue();
                if (changed2 || remembered4 == empty) {
                    remembered4 = new QualityChoiceAction(viewModel, showQuality, 1);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 secondAction = (Function0) remembered4;
                Object remembered5 = composer.rememberedValue();
                if (remembered5 == empty) {
                    remembered5 = new StateToggleAction(showQuality, 0);
                    composer.updateRememberedValue(remembered5);
                }
                // The dialog gets the current RadioState value, the mode 0 and mode 1 quality
                // actions in that order, and a callback built on showQuality.
                PlayerUiKt.QualityDialog(currentState, firstAction, secondAction, (Function0) remembered5, composer, 3072);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.endReplaceGroup();
            if ((Boolean) showRecents.getValue()) {
                composer.startReplaceGroup(-1258774610);
                Object items = ((Recents) recents.getValue()).recents;
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new StateToggleAction(showRecents, 1);
                    composer.updateRememberedValue(remembered6);
                }
                Sheets.RecentsSheet((List) items, (Function0) remembered6, composer, 48);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.endReplaceGroup();
            if ((Boolean) showVolume.getValue()) {
                composer.startReplaceGroup(-1258564771);
                AudioManager audioManager2 = this.audioManager;
                // Stream type 3 is the music stream. Without an AudioManager, the dialog falls
                // back to 0 of 100.
                int streamVolume = audioManager2 != null ? audioManager2.getStreamVolume(3) : 0;
                int maxVolume = audioManager2 != null ? audioManager2.getStreamMaxVolume(3) : 100;
                float rangeStart = 0;
                // Maps the volume onto 0 to 100 with a float division and then truncation; with
                // rangeStart 0 this reduces to volume / max * 100. For example, 7 of 15 gives
                // 46.67, stored as 46.
                int percent = (int) ((streamVolume - rangeStart) / (maxVolume - rangeStart) * (100 - rangeStart) + rangeStart);
                boolean changed3 = composer.changedInstance(audioManager2);
                Object remembered7 = composer.rememberedValue();
                if (changed3 || remembered7 == empty) {
                    // Rebuilt only when a different AudioManager instance is seen, including a
                    // change to or from null.
                    remembered7 = new SwitchLambda(2, audioManager2);
                    composer.updateRememberedValue(remembered7);
                }
                Function1 onVolumeChange = (Function1) remembered7;
                Object remembered8 = composer.rememberedValue();
                if (remembered8 == empty) {
                    remembered8 = new StateToggleAction(showVolume, 2);
                    composer.updateRememberedValue(remembered8);
                }
                // The percent is recomputed from the system volume on every recomposition while
                // the dialog is open; it is not kept in state.
                VolumeDialog.Content(percent, onVolumeChange, (Function0) remembered8, composer, 384);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
