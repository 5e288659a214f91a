package ui.nowplaying;

import checks.NullChecks;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import functions.NullaryFunction;
import app.functions.TernaryFunction;

import lang.Unit;

import layout.DropdownMenuScope;
import layout.TopAppBarScope;

import material.IconButtons;
import material.MaterialControls;

import app.player.StateToggleAction;

import runtime.EmojiMetadataHolder;
import runtime.EmptyMarker;
import runtime.MutableFlag;
import runtime.SlotMarkers;

public final class NowPlayingMenu implements TernaryFunction
{
    public final int kind;
    public final NullaryFunction onPrimaryAction;
    public final NullaryFunction onSecondaryAction;
    public final MutableFlag expandedState;

    /**
     * This constructor builds the dropdown content (kind 1); it takes the quality action first and
     * the about action second.
     */
    public NowPlayingMenu(NullaryFunction onStreamQuality, NullaryFunction primaryAction, MutableFlag expandedState)
    {
        kind = 1;

        onPrimaryAction = onStreamQuality;
        onSecondaryAction = primaryAction;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg)
    {
        // Kind 0 draws the app-bar icon and its dropdown; kind 1 draws the dropdown's items.
        switch(kind)
        {
            case 0:
            {
                TopAppBarScope scope = (TopAppBarScope)scopeArg;
                EmojiMetadataHolder composer = (EmojiMetadataHolder)composerArg;
                int changed = (Integer)flagsArg;
                NullChecks.checkParameter(scope, "$this$TopAppBar");

                // 0x11 covers bit 1 and the changed bit for the scope parameter; 16 means nothing
                // changed, so drawing can be skipped.
                if(!composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                {
                    composer.skipToGroupEnd();
                    return Unit.instance;
                }
                Object lambda = composer.rememberedValue();
                EmptyMarker empty = SlotMarkers.empty;
                if(lambda == empty)
                {
                    // Remembered once, this action flips the expanded state when the icon is
                    // tapped.
                    lambda = new StateToggleAction(expandedState, 11);
                    composer.updateRememberedValue(lambda);
                }
                IconButtons.iconButton((NullaryFunction)lambda, null, false, null, null, NowPlayingComposables.skipIcon, composer, 1572870, 62);
                // The state is read during composition, so a change to it recomposes the menu.
                boolean expanded = (Boolean)expandedState.getValue();
                lambda = composer.rememberedValue();
                if(lambda == empty)
                {
                    // Passed as the dropdown's dismiss callback.
                    lambda = new StateToggleAction(expandedState, 12);
                    composer.updateRememberedValue(lambda);
                }
                MaterialControls.dropdownMenu(expanded, (NullaryFunction)lambda, null, 0L, null, null, null, 0L, 0F, 0F,
                        ComposableBlocks.remember(-1104610361, new NowPlayingMenu(onPrimaryAction, onSecondaryAction, expandedState), composer), composer, 48);

                break;
            }
            default:
            {
                DropdownMenuScope scope = (DropdownMenuScope)scopeArg;
                EmojiMetadataHolder composer = (EmojiMetadataHolder)composerArg;
                int changed = (Integer)flagsArg;
                NullChecks.checkParameter(scope, "$this$DropdownMenu");

                if(!composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                {
                    composer.skipToGroupEnd();
                    return Unit.instance;
                }
                ComposableBlock qualityText = NowPlayingComposables.qualityIcon;
                NullaryFunction primary = onPrimaryAction;
                boolean actionChanged = composer.changed(primary);
                Object lambda = composer.rememberedValue();
                EmptyMarker empty = SlotMarkers.empty;
                // The action is rebuilt when the callback changes, not only on first composition,
                // so the menu item never calls an old callback.
                if(actionChanged || lambda == empty)
                {
                    // Kind 0 and kind 1 pick which callback MenuItemAction runs; each item also
                    // receives the expanded state.
                    lambda = new MenuItemAction(primary, expandedState, 0);
                    composer.updateRememberedValue(lambda);
                }
                MaterialControls.menuItem(qualityText, (NullaryFunction)lambda, null, false, null, null, composer, 6);
                ComposableBlock aboutText = NowPlayingComposables.aboutIcon;
                NullaryFunction secondary = onSecondaryAction;
                actionChanged = composer.changed(secondary);
                lambda = composer.rememberedValue();
                if(actionChanged || lambda == empty)
                {
                    lambda = new MenuItemAction(secondary, expandedState, 1);
                    composer.updateRememberedValue(lambda);
                }
                MaterialControls.menuItem(aboutText, (NullaryFunction)lambda, null, false, null, null, composer, 6);

                break;
            }
        }
        return Unit.instance;
    }

    /**
     * Builds the app-bar content (kind 0); the expanded state comes first here.
     */
    public NowPlayingMenu(MutableFlag expandedState, NullaryFunction onPrimaryAction, NullaryFunction onSecondaryAction)
    {
        kind = 0;

        this.expandedState = expandedState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

}
