/*
 * Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEvent (compose-ui-android, not
 * served): a node's appearance or disappearance for content capture. Nothing here sends them, so it
 * keeps nothing.
 */
package androidx.compose.ui.contentcapture;

public final class ContentCaptureEvent
{
    public ContentCaptureEvent(int id, long timestamp, ContentCaptureType type, Object structure)
    {
    }
}
