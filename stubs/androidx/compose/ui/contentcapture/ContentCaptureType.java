/*
 * Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType (compose-ui-android, not
 * served; named as the decompiled code names it): here the disappearance of a node.
 */
package androidx.compose.ui.contentcapture;

public enum ContentCaptureType
{
    VIEW_DISAPPEAR
}
