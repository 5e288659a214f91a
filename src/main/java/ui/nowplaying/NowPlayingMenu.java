/*
 * Composable content for the now-playing overflow menu, with two behaviours chosen by kind. The
 * constructor taking the state first sets kind 0, the app bar action slot: an icon button that
 * toggles the shared expanded state, and a dropdown menu bound to that state. The dropdown's
 * content is a new NowPlayingMenu made with the other constructor, kind 1, which draws the stream
 * quality and about items. Both kinds pass the same callbacks and expanded state through
 * unchanged.
 */
package ui.nowplaying;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.player.StateToggleAction;

import ui.compose.Menus;

public final class NowPlayingMenu implements Function3
{
    /**
     * 0 for the app bar actions and 1 for the dropdown items; fixed by which constructor is used.
     */
    public final int kind;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final MutableState expandedState;

    /**
     * The argument order differs from the other constructor: callbacks come first and the state
     * comes last.
     */
    public NowPlayingMenu(Function0 onStreamQuality, Function0 onAbout, MutableState expandedState)
    {
        kind = 1;

        onPrimaryAction = onStreamQuality;
        onSecondaryAction = onAbout;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg)
    {
        switch(kind)
        {
            case 0:
            {
                RowScope scope = (RowScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)flagsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");

                // Skipping is allowed only when changed & 0x11 equals 16. For example, changed 16
                // may skip, while 17, with the force bit set, always runs.
                if(!composer.shouldExecute((changed & 0x11) != 16, changed & 1))
                {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The two rememberedValue reads use consecutive slots, so their order must stay
                // fixed; swapping them would hand each call site the other's StateToggleAction.
                // StateToggleAction 11 is the button's click action, and 12 is passed to the
                // dropdown next to the expanded value.
                Object lambda = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if(lambda == empty)
                {
                    lambda = new StateToggleAction(expandedState, 11);
                    composer.updateRememberedValue(lambda);
                }
                IconButtonKt.IconButton((Function0)lambda, null, false, null, null, null, (Function2) NowPlayingComposables.menuIcon, composer, 1572870, 62);
                // Reading the state during composition makes this scope recompose when the menu
                // opens or closes, so the dropdown receives the new value.
                boolean expanded = (Boolean)expandedState.getValue();
                lambda = composer.rememberedValue();
                if(lambda == empty)
                {
                    lambda = new StateToggleAction(expandedState, 12);
                    composer.updateRememberedValue(lambda);
                }
                // The menu's items come from a kind-1 NowPlayingMenu that shares this instance's
                // callbacks and state.
                Menus.DropdownMenu(expanded, (Function0)lambda, null, 0L, null, null, null, 0L, 0F, 0F,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1104610361, true, new NowPlayingMenu(onPrimaryAction, onSecondaryAction, expandedState), composer, 54), composer, 48, 0, 1020);

                break;
            }
            default:
            {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)flagsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");

                if(!composer.shouldExecute((changed & 0x11) != 16, changed & 1))
                {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda qualityText = NowPlayingComposables.qualityLabel;
                Function0 primary = onPrimaryAction;
                // Unlike the toggle actions, each item's action is rebuilt when its callback
                // changes, so a new onStreamQuality or onAbout reaches the item instead of a stale
                // remembered action.
                boolean actionChanged = composer.changed(primary);
                Object lambda = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if(actionChanged || lambda == empty)
                {
                    // MenuItemAction pairs the callback with expandedState; its third argument is
                    // 0 here and 1 for the about item.
                    lambda = new MenuItemAction(primary, expandedState, 0);
                    composer.updateRememberedValue(lambda);
                }
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) qualityText, (Function0)lambda, null, null, null, false, null, null, null, composer, 6, 508);
                ComposableLambda aboutText = NowPlayingComposables.aboutLabel;
                Function0 secondary = onSecondaryAction;
                actionChanged = composer.changed(secondary);
                lambda = composer.rememberedValue();
                if(actionChanged || lambda == empty)
                {
                    lambda = new MenuItemAction(secondary, expandedState, 1);
                    composer.updateRememberedValue(lambda);
                }
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) aboutText, (Function0)lambda, null, null, null, false, null, null, null, composer, 6, 508);

                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * QualityMenu uses this constructor to make the kind-0 app bar content.
     */
    public NowPlayingMenu(MutableState expandedState, Function0 onPrimaryAction, Function0 onSecondaryAction)
    {
        kind = 0;

        this.expandedState = expandedState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

}
