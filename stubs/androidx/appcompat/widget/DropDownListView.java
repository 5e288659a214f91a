/*
 * Stand-in for androidx.appcompat.widget.DropDownListView (appcompat is not served), as the copy of
 * its hover runnable (app.runtime.TaskRunnable kind 13) calls it: the pending runnable (private in
 * appcompat) and its drawable state refresh. Nothing here shows a drop-down, so nothing makes one.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public abstract class DropDownListView extends ListView
{
    public Runnable pendingAction;

    public DropDownListView(Context context)
    {
        super(context);
    }

    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();
    }
}
