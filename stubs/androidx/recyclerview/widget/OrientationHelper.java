/*
 * Stand-in for androidx.recyclerview.widget.OrientationHelper (not served on Maven Central): the
 * measures along a layout's orientation that ScrollbarHelper's copy in UiUtils calls; a layout
 * manager gives them for its orientation.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class OrientationHelper
{
    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();
}
