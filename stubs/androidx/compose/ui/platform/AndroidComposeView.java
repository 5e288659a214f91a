/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView (compose-ui-android, not served; the
 * phone draws Compose on the desktop), as the copies of its posted runnables read it: the last motion
 * event and relayout time (private in Compose), the simulated event that resends it, its layout pass
 * and its semantics. Nothing here makes one, so it is abstract.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsOwner;

public abstract class AndroidComposeView extends ViewGroup
{
    public MotionEvent previousMotionEvent;
    public long lastEventTime;

    public AndroidComposeView(Context context)
    {
        super(context);
    }

    public abstract void dispatchSimulated(MotionEvent motionEvent, int action, long eventTime, boolean forceHover);

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract SemanticsOwner getSemanticsOwner();
}
