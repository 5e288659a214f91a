/*
 * Stand-in for androidx.appcompat.widget.ActionMenuPresenter (appcompat is not served): it shows the
 * overflow menu. Nothing here makes one, so it is abstract.
 */
package androidx.appcompat.widget;

public abstract class ActionMenuPresenter
{
    public abstract boolean showOverflowMenu();
}
