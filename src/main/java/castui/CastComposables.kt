/*
 * The media3-cast MediaRouteButton composable, the bottom panel's last slot. Its effect gets the
 * shared Cast context (PlaybackSetup stage 2, which stores the merged route selector, or EMPTY on
 * failure); the button follows the Cast state and opens the route dialog.
 */
package castui

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.mediarouter.app.MediaRouteDialog
import androidx.mediarouter.media.MediaRouteSelector
import app.player.PlaybackSetup
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the Cast route button's composable and its fixed content. The button is enabled only once
 * a usable route selector exists, and it follows the Cast connection state.
 */
object CastComposables {
    /** The button's content. */
    @JvmField
    val CONTENT: @Composable () -> Unit = { Text("Cast", style = MaterialTheme.typography.labelSmall) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun MediaRouteButton(modifier: Modifier?) {
        val context = LocalContext.current
        // Starts null. While it is null, the button stays disabled and no Cast listener is
        // attached. The setup effect fills it in.
        val selector = remember { mutableStateOf<Any?>(null) }
        // Starts at NO_DEVICES_AVAILABLE, so the button shows its default colours until a Cast
        // context reports a state.
        val castState = remember { mutableIntStateOf(CastState.NO_DEVICES_AVAILABLE) }
        val showDialog = remember { mutableStateOf(false) }
        // Keyed on Unit, so the setup runs once per entry into composition. It runs inside the
        // effect's scope, so leaving composition cancels it.
        LaunchedEffect(Unit) { (PlaybackSetup(context, selector, null, 2) as suspend CoroutineScope.() -> Unit)(this) }
        // Keyed on the selector, so storing one disposes the earlier run, which attached nothing
        // while the selector was null. The effect then runs again with a Cast context.
        DisposableEffect(selector.value) {
            val castContext = CastContext.instance.takeIf { selector.value != null }
            val listener = CastStateListener { castState.intValue = it }
            // Reads the current state at once, so the colour is right before the first listener
            // callback arrives.
            castContext?.let { castState.intValue = it.castState; it.addCastStateListener(listener) }
            // Removing the listener here stops one from outliving the composition, or piling up
            // each time the selector changes.
            onDispose { castContext?.removeCastStateListener(listener) }
        }
        // Only CONNECTED takes the primary colour; any other Cast state, such as connecting, keeps
        // the defaults.
        val colors = if (castState.intValue == CastState.CONNECTED) {
            IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary)
        } else {
            IconButtonDefaults.iconButtonColors()
        }
        IconButton(
            onClick = { showDialog.value = true },
            modifier = modifier ?: Modifier,
            enabled = selector.value.let { it != null && it != MediaRouteSelector.EMPTY },
            colors = colors,
            content = CONTENT,
        )
        // showDialog is set only by a click, and a click needs the button enabled. So the selector
        // is non-null here and the cast on the next line holds. Dismissing the dialog clears the
        // flag.
        if (showDialog.value) {
            MediaRouteDialog(selector.value as MediaRouteSelector) { showDialog.value = false }
        }
    }
}
