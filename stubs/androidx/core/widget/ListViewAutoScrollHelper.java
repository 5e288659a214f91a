/*
 * Stand-in for androidx.core.widget.ListViewAutoScrollHelper (androidx.core is not served): the
 * auto-scroll helper of a ListView, which it keeps (privately in androidx.core) to scroll it.
 */
package androidx.core.widget;

import android.widget.ListView;

public abstract class ListViewAutoScrollHelper extends AutoScrollHelper
{
    public ListView listView;
}
