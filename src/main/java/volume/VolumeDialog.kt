package volume

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

/**
 * The volume dialog that the bottom panel's volume button opens: a slider over the music stream's
 * volume as 0..100, which sets the volume as it moves; OK closes it.
 */
object VolumeDialog {
    @JvmStatic
    @Composable
    fun Content(percent: Int, onVolumeChange: (Int) -> Unit, onDismiss: () -> Unit) {
        // The state is remembered once, so a later percent does not reset the slider while the
        // dialog stays composed.
        val value = remember { mutableFloatStateOf(percent.toFloat()) }
        // Each move reports the value truncated toward zero; for example, 49.9 gives 49. OK and a
        // tap outside both call onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text("Volume") },
            text = {
                Slider(value = value.floatValue, onValueChange = {
                    value.floatValue = it
                    onVolumeChange(it.toInt())
                }, valueRange = 0f..100f)
            },
        )
    }
}
