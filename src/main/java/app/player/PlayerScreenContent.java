package app.player;

import android.media.AudioManager;

import java.util.List;

import animation.SizeLambda;
import animation.Transitions;
import animation.VisibilityAnimator;
import animspec.AnimSpec;
import animspec.Specs;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import app.lambda.BoxPolicies;
import app.lambda.ContentPadding;
import app.lambda.FillModifier;
import app.lambda.LayoutModifiers;
import app.lambda.ModeLambda;
import app.model.NowPlaying;
import app.model.Recents;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import app.evbenex.ShaderMode;
import app.ui.theme.Sizes;
import app.ui.util.UiUtils;
import dialogs.InfoDialog;
import flow.StateStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import measure.MeasureRule;
import modifier.Alignments;
import modifier.BoxAlignment;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import node.IndexedLambda;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import playback.PlayerViewModel;
import runtime.ComposeWriter;
import runtime.EmptySentinel;
import runtime.FloatValue;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.Sentinels;
import runtime.Updaters;
import screens.Sheets;
import ui.compose.ProgressIndicators;
import ui.compose.ThemeColors;
import ui.compose.ThemeLocals;
import units.PackedSize;
import volume.VolumeDialog;

/**
 * Body of the player screen scaffold. It shows a loading spinner or the player box, then up to
 * four overlays: the info dialog, the quality dialog, the recents sheet and the volume dialog.
 */
public final class PlayerScreenContent implements TernaryFunction {
    public final ObservedValue isLoading;
    public final PlayerViewModel viewModel;
    public final ObservedValue playlist;
    public final AudioManager audioManager;
    public final MutableValue playbackState;
    public final ObservedValue volume;
    public final ObservedValue track;
    public final MutableValue shuffleEnabled;
    public final MutableValue repeatEnabled;
    public final FloatValue animatedProgress;
    public final MutableValue sliderValue;
    public final MutableValue showHeader;
    public final Sizes transition;
    public final MutableValue showQueue;
    public final MutableValue showDialog;
    public final MutableValue showError;
    public final ObservedValue statusFlow;
    public final MutableValue showVolume;

    public PlayerScreenContent(ObservedValue isLoading, PlayerViewModel viewModel, ObservedValue playlist, AudioManager audioManager, MutableValue playbackState, ObservedValue volume, ObservedValue track, MutableValue shuffleEnabled, MutableValue repeatEnabled, FloatValue animatedProgress, MutableValue sliderValue, MutableValue showHeader, Sizes sizes, MutableValue showQueue, MutableValue showDialog, MutableValue showError, ObservedValue statusFlow, MutableValue showVolume) {
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.audioManager = audioManager;
        this.playbackState = playbackState;
        this.volume = volume;
        this.track = track;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.animatedProgress = animatedProgress;
        this.sliderValue = sliderValue;
        this.showHeader = showHeader;
        this.transition = sizes;
        this.showQueue = showQueue;
        this.showDialog = showDialog;
        this.showError = showError;
        this.statusFlow = statusFlow;
        this.showVolume = showVolume;
    }

    @Override // app.functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FillModifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
        ContentPadding padding = (ContentPadding) obj;
        ComposeWriter composer = (ComposeWriter) obj2;
        int intValue = (Integer) obj3;
        BoxAlignment center = Alignments.CENTER;
        Intrinsics.checkNotNullParameter(padding, "paddingValues");
        // If the caller has not yet decided whether padding changed, the composer records it: 4
        // means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Masking with 19 gives 18 only when padding is unchanged and no forced execution is
        // requested.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            EmptySentinel empty = Sentinels.EMPTY;
            if ((Boolean) this.isLoading.getValue()) {
                composer.startReplaceGroup(-1262937197);
                // Emit a box layout node holding the loading indicator
                MeasureRule policy = BoxPolicies.boxPolicy(center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier modifier = ModifierMaterializer.materialize(fillMaxSize, composer);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                // A reusable node is created when inserting and reused otherwise. The setters
                // after it must run in this order before the children are emitted.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, policy, composer);
                Updaters.set(UiNodeSetters.SET_LOCALS, locals, composer);
                Updaters.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                Updaters.applyReuse(composer, UiNodeSetters.ON_REUSE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, modifier, composer);
                UiModifier indicatorModifier = LayoutModifiers.size(EmptyModifier.INSTANCE, 64);
                LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                ProgressIndicators.circular(indicatorModifier, ((ThemeColors) composer.consume(colorsKey)).indicatorColor, 0.0F, ((ThemeColors) composer.consume(colorsKey)).screenTrackColor, 0, 0.0F, composer, 6, 52);
                // The first end closes the layout node and the second closes the replace group
                // opened above.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1262397983);
                // Emit a box layout node holding the player content
                MeasureRule policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier modifier = ModifierMaterializer.materialize(fillMaxSize, composer);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, policy, composer);
                Updaters.set(UiNodeSetters.SET_LOCALS, locals, composer);
                Updaters.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                Updaters.applyReuse(composer, UiNodeSetters.ON_REUSE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, modifier, composer);
                // With no shader selected, a placeholder is shown instead of the visualizer.
                if (playbackState.getValue() == ShaderMode.NONE) {
                    composer.startReplaceGroup(-1088128920);
                    PlayerUiKt.NoShaderPlaceholder(0, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1088042058);
                    ShaderMode shaderMode = (ShaderMode) playbackState.getValue();
                    int intValue2 = ((Number) volume.getValue()).intValue();
                    StateStream amplitudes = viewModel.amplitudeFlow;
                    String str = ((NowPlaying) track.getValue()).stationName;
                    // An empty station name falls back to a fixed label, so the visualizer never
                    // shows a blank title.
                    if (str.length() == 0) {
                        str = "PUDSEY CLOUGH";
                    }
                    boolean booleanValue = (Boolean) shuffleEnabled.getValue();
                    boolean booleanValue2 = (Boolean) repeatEnabled.getValue();
                    float h = animatedProgress.floatValue();
                    Object remembered = composer.rememberedValue();
                    // The setter captures only the slider state, so it is created once and then
                    // reused.
                    if (remembered == empty) {
                        remembered = new MediaStateSetter(sliderValue, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    UiUtils.AmplitudeVisualizer(shaderMode, intValue2, amplitudes, booleanValue, booleanValue2, true, str, h, (UnaryFunction) remembered, composer, 100859904);
                    composer.end(false);
                }
                boolean booleanValue3 = (Boolean) showHeader.getValue();
                HorizontalAlignment start = Alignments.START;
                AnimSpec defaultSpec = Transitions.DEFAULT_SPEC;
                HorizontalAlignment end = Alignments.END;
                long j = 1;
                // The packed size stores 1 in both the high and low 32 bits, giving a threshold of
                // 1 by 1.
                AnimSpec spring = Specs.spring(0.0F, 400.0F, new PackedSize(j & 0xffffffffL | j << 32), 1);
                SizeLambda fullSize = SizeLambda.FULL;
                // The alignment is START, so the first test always holds and the panel expands
                // from centre-start.
                BoxAlignment expandFrom = start.equals(start) ? Alignments.CENTER_START : start.equals(end) ? Alignments.CENTER_END : center;
                VisibilityAnimator.animate(booleanValue3, null, Transitions.enter(new IndexedLambda(19, fullSize), expandFrom, spring), Transitions.exit(null, 3), null, ComposableLambdas.remember(1318634530, new AnimatedPanelContent(padding, transition, track, showQueue), composer), composer, 200064, 18);
                composer.end(true);
                composer.end(false);
            }
            // Each overlay keeps its slot by opening a group under every condition. The hidden
            // case shares key -1270145410, and each if/else is closed by the end that follows it.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1259502893);
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new StateToggleAction(showDialog, 8);
                    composer.updateRememberedValue(remembered2);
                }
                InfoDialog.Content((NullaryFunction) remembered2, composer, 6);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.end(false);
            if ((Boolean) showError.getValue()) {
                composer.startReplaceGroup(-1259340639);
                RadioState radioState = (RadioState) statusFlow.getValue();
                boolean changed = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                if (changed || remembered3 == empty) {
                    // Modes 0 and 1 both collapse the error state, then launch a flag update with
                    // true or false respectively.
                    remembered3 = new StopPlaybackAction(viewModel, showError, 0);
                    composer.updateRememberedValue(remembered3);
                }
                NullaryFunction firstAction = (NullaryFunction) remembered3;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered4 = composer.rememberedValue();
                if (changed2 || remembered4 == empty) {
                    remembered4 = new StopPlaybackAction(viewModel, showError, 1);
                    composer.updateRememberedValue(remembered4);
                }
                NullaryFunction secondAction = (NullaryFunction) remembered4;
                Object remembered5 = composer.rememberedValue();
                if (remembered5 == empty) {
                    remembered5 = new StateToggleAction(showError, 0);
                    composer.updateRememberedValue(remembered5);
                }
                PlayerUiKt.QualityDialog(radioState, firstAction, secondAction, (NullaryFunction) remembered5, composer, 3072);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.end(false);
            if ((Boolean) showQueue.getValue()) {
                composer.startReplaceGroup(-1258774610);
                Object items = ((Recents) playlist.getValue()).items;
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new StateToggleAction(showQueue, 1);
                    composer.updateRememberedValue(remembered6);
                }
                Sheets.RecentsSheet((List) items, (NullaryFunction) remembered6, composer, 48);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.end(false);
            if ((Boolean) showVolume.getValue()) {
                composer.startReplaceGroup(-1258564771);
                AudioManager audioManager2 = this.audioManager;
                // Without an audio manager the volume defaults to 0 out of 100. Stream 3 is the
                // music stream.
                int streamVolume = audioManager2 != null ? audioManager2.getStreamVolume(3) : 0;
                int maxVolume = audioManager2 != null ? audioManager2.getStreamMaxVolume(3) : 100;
                float rangeStart = 0;
                // The current volume is mapped linearly to 0..100, so 7 out of 15 gives
                // (int)46.67, which is 46. A maximum of 0 would make the float division produce
                // NaN or infinity before the cast.
                int percent = (int) ((streamVolume - rangeStart) / (maxVolume - rangeStart) * (100 - rangeStart) + rangeStart);
                boolean changed3 = composer.changedInstance(audioManager2);
                Object remembered7 = composer.rememberedValue();
                if (changed3 || remembered7 == empty) {
                    remembered7 = new ModeLambda(2, audioManager2);
                    composer.updateRememberedValue(remembered7);
                }
                UnaryFunction onVolumeChange = (UnaryFunction) remembered7;
                Object remembered8 = composer.rememberedValue();
                if (remembered8 == empty) {
                    remembered8 = new StateToggleAction(showVolume, 2);
                    composer.updateRememberedValue(remembered8);
                }
                VolumeDialog.Content(percent, onVolumeChange, (NullaryFunction) remembered8, composer, 384);
            } else {
                composer.startReplaceGroup(-1270145410);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
