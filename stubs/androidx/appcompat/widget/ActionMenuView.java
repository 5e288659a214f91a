/*
 * Stand-in for androidx.appcompat.widget.ActionMenuView (appcompat is not served): its presenter
 * (private in appcompat), which the Toolbar runnable's copy asks to show the overflow menu. Nothing
 * here makes one, so it is abstract.
 */
package androidx.appcompat.widget;

public abstract class ActionMenuView
{
    public ActionMenuPresenter presenter;
}
