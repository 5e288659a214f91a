/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
 * (compose-ui-android, not served), as the copy of its semantics change checker (app.dispatch.
 * TaskDispatcher kind 10) reads it: its view, the pending-check flag (private in Compose) and the
 * check itself. Nothing here makes one, so it is abstract.
 */
package androidx.compose.ui.platform;

public abstract class AndroidComposeViewAccessibilityDelegateCompat
{
    public AndroidComposeView layoutDelegate;
    public boolean checkPending;

    public abstract void checkForSemanticsChanges();
}
