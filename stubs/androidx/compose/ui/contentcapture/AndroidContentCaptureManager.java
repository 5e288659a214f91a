/*
 * Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (compose-ui-android, not
 * served), as the copy of its change checker (app.dispatch.TaskDispatcher kind 14) uses it: its view, the ids it knows,
 * its pending events and their signal, its last tree (private in Compose), and its passes. Nothing
 * here makes one, so it is abstract.
 */
package androidx.compose.ui.contentcapture;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public abstract class AndroidContentCaptureManager
{
    public AndroidComposeView view;
    public MutableIntSet knownIds;
    public List pendingEvents;
    public long captureTime;
    public Signal eventSignal;
    public Object lastRoot;
    public boolean checkScheduled;

    public abstract boolean isEnabled();

    public abstract IntObjectMap currentNodes();

    public abstract void sendAppearEvents(SemanticsNode node, Object previousNode);

    public abstract void updatePreviousNodes(IntObjectMap currentNodes);

    public abstract void updateSnapshot();

    /** Wakes the sender of the pending events (a kotlinx channel there, whose trySend Java cannot call). */
    public interface Signal
    {
        Object trySend(Object element);
    }
}
