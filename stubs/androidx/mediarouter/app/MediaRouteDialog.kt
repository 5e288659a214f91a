/*
 * Stand-in for androidx.mediarouter's route dialogs (MediaRouteChooserDialog and
 * MediaRouteControllerDialog in androidx.mediarouter.app, Android Views, not served on Maven
 * Central), as one Compose dialog over the Cast device stand-in (see CastContext): with no session
 * it lists the device in reach for a selector that asks for Cast routes, and choosing it connects;
 * with a session it offers to stop casting.
 */
package androidx.mediarouter.app

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

@Composable
fun MediaRouteDialog(selector: MediaRouteSelector, onDismiss: () -> Unit) {
    val castContext = CastContext.getSharedInstance(LocalContext.current)
    val state = castContext.castState
    val inReach = state != CastState.NO_DEVICES_AVAILABLE && selector != MediaRouteSelector.EMPTY
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (state == CastState.CONNECTED) {
                TextButton(onClick = { castContext.disconnectDevice(); onDismiss() }) { Text("Stop casting") }
            } else if (inReach) {
                TextButton(onClick = { castContext.connectDevice(); onDismiss() }) { Text("Cast device") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(if (state == CastState.CONNECTED) "Cast device" else "Cast to") },
        text = { Text(if (state == CastState.CONNECTED) "Casting" else if (inReach) "One device in reach" else "No devices found") },
    )
}
