/*
 * Renders one of two screen pieces from states shared with the rest of the screen. In mode 0,
 * while the expanded state is true, it shows a quality menu whose four callbacks are built on the
 * quality dialog state, the shader view model, the view model together with the context, and the
 * about dialog state. In mode 1 it shows the radio player panel, fed with the current radio state,
 * the expanded flag and five callbacks. Each callback is cached in a composer slot and rebuilt
 * only when an object it captures changes identity, so recompositions reuse the same instances.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;

import actions.ModeAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import app.player2.RadioState;
import app.radio.ui.PlayerUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import radio.service.RadioService;
import ui.nowplaying.NowPlayingComposables;

/**
 * Composable body whose behaviour depends on which constructor built it. Mode 0 is the quality
 * menu, mode 1 the radio player panel, and mode 2 delegates to stateful content. The source,
 * target and otherState fields change type with the mode: showDialog is the quality dialog's state
 * in mode 0 and the volume dialog's in mode 1, otherState the about dialog's state in mode 0 and
 * the radio state in mode 1.
 */
public final class ScaffoldBarContent implements Function2 {
    /**
     * Set by the constructor to 0, 1 or 2.
     */
    public final int mode;
    /**
     * Typed as State so that mode 1 can hold a read-only RadioState; modes 0 and 2 cast it back to
     * MutableState.
     */
    public final State otherState;
    /**
     * Holds a ShaderViewModel, an AudioManager or any holder object, per mode. target likewise
     * holds a Context, a RadioService or a MutableState.
     */
    public final Object source;
    public final Object target;
    public final MutableState showDialog;
    /**
     * Read by modes 0 and 1. It gates the menu in mode 0 and is passed to the panel as a plain
     * value in mode 1.
     */
    public final MutableState expanded;

    /**
     * Mode 0 constructor: the about dialog state arrives as otherState.
     */
    public ScaffoldBarContent(ShaderViewModel source, Context target, MutableState expanded, MutableState showDialog, MutableState otherState) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.expanded = expanded;
        this.showDialog = showDialog;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the Object fields back to the types that its own constructor stored;
        // reading another mode's fields would throw ClassCastException.
        switch (this.mode) {
            case 0: {
                ShaderViewModel shaderViewModel = (ShaderViewModel) this.source;
                Context context = (Context) this.target;
                MutableState aboutState = (MutableState) this.otherState;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips only when bits 0 and 1 read 2: flags 2 skip, while 0, 1 or 3 run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The menu is emitted only while expanded is true. Both branches open a replace
                    // group with a distinct key, and the end after the if/else closes whichever
                    // one was opened.
                    if ((Boolean) this.expanded.getValue()) {
                        composer.startReplaceGroup(-693429996);
                        // The four callbacks come from four consecutive slots. Their order must
                        // match on every composition, or a cached object would be cast to the
                        // wrong callback.
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new StateToggleAction(this.showDialog, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 qualityAction = (Function0) remembered;
                        // changedInstance compares by identity, so this action is rebuilt only for
                        // a new ShaderViewModel instance.
                        boolean changed = composer.changedInstance(shaderViewModel);
                        Object remembered2 = composer.rememberedValue();
                        if (changed || remembered2 == empty) {
                            remembered2 = new ModeAction(2, shaderViewModel);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 nextShaderAction = (Function0) remembered2;
                        // The non-short-circuit | records both instances, so the action is rebuilt
                        // if either the view model or the context differs.
                        boolean changed2 = composer.changedInstance(shaderViewModel) | composer.changedInstance(context);
                        Object remembered3 = composer.rememberedValue();
                        if (changed2 || remembered3 == empty) {
                            remembered3 = new ActionLambda(shaderViewModel, context, 0);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 nextModeAction = (Function0) remembered3;
                        Object remembered4 = composer.rememberedValue();
                        if (remembered4 == empty) {
                            remembered4 = new StateToggleAction(aboutState, 4);
                            composer.updateRememberedValue(remembered4);
                        }
                        // The callbacks are passed in a fixed order: quality dialog state, the
                        // view model action, the view model with context action, and then the
                        // about dialog state.
                        NowPlayingComposables.QualityMenu(qualityAction, nextShaderAction, nextModeAction, (Function0) remembered4, composer, 3078);
                    } else {
                        composer.startReplaceGroup(-698934263);
                    }
                    composer.endReplaceGroup();
                } else {
                    // When skipped, the composer jumps past this group and keeps whatever it
                    // emitted last time, the menu or nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 takes source as an AudioManager and target as a RadioService; casting
                // them under another mode would fail.
                AudioManager audioManager = (AudioManager) this.source;
                RadioService viewModel = (RadioService) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reads the radio state and the expanded flag on each run, so a change to
                    // either recomposes the panel.
                    RadioState radioState = (RadioState) this.otherState.getValue();
                    MutableState expandedState = this.expanded;
                    boolean expandedValue = (Boolean) expandedState.getValue();
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The two state callbacks capture only final fields of this instance, so they
                    // are built once.
                    if (remembered == empty) {
                        remembered = new StateToggleAction(expandedState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggleAction = (Function0) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateToggleAction(this.showDialog, 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 volumeAction = (Function0) remembered2;
                    // The audio action and the two ViewModelLaunchAction modes are rebuilt when a
                    // new AudioManager or RadioService instance appears. Modes 0 and 1 go into the
                    // last two panel arguments.
                    boolean changed = composer.changedInstance(audioManager);
                    Object remembered3 = composer.rememberedValue();
                    if (changed || remembered3 == empty) {
                        remembered3 = new ModeAction(3, audioManager);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 audioAction = (Function0) remembered3;
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed2 || remembered4 == empty) {
                        remembered4 = new ViewModelLaunchAction(viewModel, 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 stopAction = (Function0) remembered4;
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object remembered5 = composer.rememberedValue();
                    if (changed3 || remembered5 == empty) {
                        remembered5 = new ViewModelLaunchAction(viewModel, 1);
                        composer.updateRememberedValue(remembered5);
                    }
                    PlayerUiKt.RadioPlayerPanel(radioState, expandedValue, toggleAction, volumeAction, audioAction, stopAction, (Function0) remembered5, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mode 2 is the restart lambda of a composable (a holder and four states) that
                // neither this tree nor the libraries hold, and nothing builds this mode: the
                // restart recomposes nothing.
                Object holder = this.source;
                MutableState otherState = (MutableState) this.otherState;
                MutableState targetState = (MutableState) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(28081);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor. Here otherState is an observed RadioState rather than a mutable value.
     */
    public ScaffoldBarContent(AudioManager source, RadioService target, State otherState, MutableState expanded, MutableState showDialog) {
        this.mode = 1;
        this.source = source;
        this.target = target;
        this.otherState = otherState;
        this.expanded = expanded;
        this.showDialog = showDialog;
    }

    /**
     * Mode 2 constructor: unlike the others, it stores target as a MutableState and source as any
     * object.
     */
    public ScaffoldBarContent(Object source, MutableState expanded, MutableState showDialog, MutableState otherState, MutableState target, int unused) {
        this.mode = 2;
        this.source = source;
        this.expanded = expanded;
        this.showDialog = showDialog;
        this.otherState = otherState;
        this.target = target;
    }
}
