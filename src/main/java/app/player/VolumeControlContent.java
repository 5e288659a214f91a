package app.player;

import android.content.Context;
import android.media.AudioManager;

import actions.ModeAction;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import holder.StateHolder;
import kotlin.Unit;
import playback.PlayerViewModel;
import runtime.ComposeWriter;
import runtime.EmptySentinel;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.Sentinels;
import runtime.Updaters;
import ui.compose.StatefulContent;
import ui.nowplaying.NowPlayingComposables;

/**
 * Composable body whose behaviour depends on which constructor built it. Mode 0 is the quality
 * menu, mode 1 the radio player panel, and mode 2 delegates to stateful content. The source and
 * target fields change type with the mode.
 */
public final class VolumeControlContent implements BinaryFunction {
    public final int mode;
    public final ObservedValue queue;
    public final Object source;
    public final Object target;
    public final MutableValue volumeLevel;
    public final MutableValue muted;

    /**
     * Mode 0 constructor; the source is a ShaderViewModel and the target a Context.
     */
    public VolumeControlContent(ShaderViewModel source, Context target, MutableValue muted, MutableValue volumeLevel, MutableValue queue) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.muted = muted;
        this.volumeLevel = volumeLevel;
        this.queue = queue;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ShaderViewModel shaderViewModel = (ShaderViewModel) this.source;
                Context context = (Context) this.target;
                MutableValue queueState = (MutableValue) this.queue;
                ComposeWriter composer = (ComposeWriter) obj;
                int intValue = (Integer) obj2;
                // Masking the flags with 3 gives 2 only when nothing changed, and only then may
                // the body be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The menu is emitted only while muted is true. Both branches open a replace
                    // group with a distinct key, and the end after the if/else closes whichever
                    // one was opened.
                    if ((Boolean) this.muted.getValue()) {
                        composer.startReplaceGroup(-693429996);
                        // Remembered values are read in slot order, so the four reads here must
                        // stay in this sequence on every recomposition.
                        Object remembered = composer.rememberedValue();
                        EmptySentinel empty = Sentinels.EMPTY;
                        if (remembered == empty) {
                            remembered = new StateToggleAction(this.volumeLevel, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        NullaryFunction firstAction = (NullaryFunction) remembered;
                        // This action is rebuilt whenever the view model instance changes, so it
                        // never captures a stale one.
                        boolean changed = composer.changedInstance(shaderViewModel);
                        Object remembered2 = composer.rememberedValue();
                        if (changed || remembered2 == empty) {
                            remembered2 = new ModeAction(2, shaderViewModel);
                            composer.updateRememberedValue(remembered2);
                        }
                        NullaryFunction secondAction = (NullaryFunction) remembered2;
                        // The | operator evaluates both changedInstance checks, so both slots are
                        // recorded even when the first check is true.
                        boolean changed2 = composer.changedInstance(shaderViewModel) | composer.changedInstance(context);
                        Object remembered3 = composer.rememberedValue();
                        if (changed2 || remembered3 == empty) {
                            remembered3 = new ActionLambda(shaderViewModel, context, 0);
                            composer.updateRememberedValue(remembered3);
                        }
                        NullaryFunction thirdAction = (NullaryFunction) remembered3;
                        Object remembered4 = composer.rememberedValue();
                        if (remembered4 == empty) {
                            remembered4 = new StateToggleAction(queueState, 4);
                            composer.updateRememberedValue(remembered4);
                        }
                        NowPlayingComposables.QualityMenu(firstAction, secondAction, thirdAction, (NullaryFunction) remembered4, composer, 3078);
                    } else {
                        composer.startReplaceGroup(-698934263);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 takes source as an AudioManager and target as a PlayerViewModel; casting
                // them under another mode would fail.
                AudioManager audioManager = (AudioManager) this.source;
                PlayerViewModel viewModel = (PlayerViewModel) this.target;
                ComposeWriter composer = (ComposeWriter) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RadioState radioState = (RadioState) this.queue.getValue();
                    MutableValue mutedState = this.muted;
                    boolean booleanValue = (Boolean) mutedState.getValue();
                    // The two toggle actions capture only state holders and are created once. The
                    // actions that capture the audio manager or view model are rebuilt when those
                    // instances change.
                    Object remembered = composer.rememberedValue();
                    EmptySentinel empty = Sentinels.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateToggleAction(mutedState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    NullaryFunction muteAction = (NullaryFunction) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateToggleAction(this.volumeLevel, 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    NullaryFunction volumeAction = (NullaryFunction) remembered2;
                    boolean changed = composer.changedInstance(audioManager);
                    Object remembered3 = composer.rememberedValue();
                    if (changed || remembered3 == empty) {
                        remembered3 = new ModeAction(3, audioManager);
                        composer.updateRememberedValue(remembered3);
                    }
                    NullaryFunction audioAction = (NullaryFunction) remembered3;
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed2 || remembered4 == empty) {
                        remembered4 = new ViewModelLaunchAction(viewModel, 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    NullaryFunction firstLaunch = (NullaryFunction) remembered4;
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object remembered5 = composer.rememberedValue();
                    if (changed3 || remembered5 == empty) {
                        remembered5 = new ViewModelLaunchAction(viewModel, 1);
                        composer.updateRememberedValue(remembered5);
                    }
                    PlayerUiKt.RadioPlayerPanel(radioState, booleanValue, muteAction, volumeAction, audioAction, firstLaunch, (NullaryFunction) remembered5, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                StateHolder holder = (StateHolder) this.source;
                MutableValue queueState = (MutableValue) this.queue;
                MutableValue targetState = (MutableValue) this.target;
                ComposeWriter composer = (ComposeWriter) obj;
                ((Integer) obj2).getClass();
                int flags = Updaters.updateFlags(28081);
                StatefulContent.content(holder, this.muted, this.volumeLevel, queueState, targetState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor. Here the queue is an observed RadioState rather than a mutable value.
     */
    public VolumeControlContent(AudioManager source, PlayerViewModel target, ObservedValue queue, MutableValue muted, MutableValue volumeLevel) {
        this.mode = 1;
        this.source = source;
        this.target = target;
        this.queue = queue;
        this.muted = muted;
        this.volumeLevel = volumeLevel;
    }

    /**
     * Mode 2 constructor. The trailing int is unused; the mode is always 2.
     */
    public VolumeControlContent(StateHolder source, MutableValue muted, MutableValue volumeLevel, MutableValue queue, MutableValue target, int i) {
        this.mode = 2;
        this.source = source;
        this.muted = muted;
        this.volumeLevel = volumeLevel;
        this.queue = queue;
        this.target = target;
    }
}
