/*
 * Stand-in for androidx.appcompat.widget.Toolbar (appcompat is not served), as the copy of its
 * show-overflow runnable (app.runtime.TaskRunnable kind 15) reads it: its menu view (private in
 * appcompat). Nothing here makes one, so it is abstract.
 */
package androidx.appcompat.widget;

public abstract class Toolbar
{
    public ActionMenuView menuView;
}
