package ui.nowplaying;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu item's click (kind 0 stream quality, 1 about): closes the menu, then runs the item's
 * action.
 */
public final class MenuItemAction implements Function0
{
    public final Function0 action;
    public final MutableState expandedState;
    public final int kind;

    public MenuItemAction(Function0 action, MutableState expandedState, int kind)
    {
        this.action = action;
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke()
    {
        // The menu closes before the action runs, so it stays collapsed even if the action throws
        // or opens a dialog.
        expandedState.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
