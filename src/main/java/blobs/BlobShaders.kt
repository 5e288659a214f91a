@file:JvmName("BlobShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package blobs

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.ui.graphics.Color
import app.calls.applyTintCall
import app.evbenex.glowPalette
import app.visuals.SeededVisualShader

/**
 * A blob with a seed, a start and a colour drawn once per call site; speed sets the camera
 * distance. Below API 33, which has no RuntimeShader, the dot grid stands in.
 */
@Composable
fun randomBlob(scale: Float, speed: Float = 3f) {
    // remember draws each value once per call site and keeps it across recompositions, but not
    // across configuration changes. Math.random() * 100 lies in [0, 100).
    val seed = remember { (Math.random() * 100.0).toFloat() }
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    // glowPalette must not be empty, since random() throws on an empty list.
    val color = remember { glowPalette.random() }
    // The values above are drawn even when the dot grid is used instead.
    if (Build.VERSION.SDK_INT >= 33) {
        SeededVisualShader(scale, speed, seed, timeOffset, color.value.toLong())
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The glowing marble over its dot grid, in a glow colour drawn once per call site. */
@Composable
fun glowingMarble(backgroundColor: Long, amplitude: Float, dotColor: Long) {
    val glowColor: Color = remember { glowPalette.random() }
    if (Build.VERSION.SDK_INT >= 33) {
        applyTintCall(backgroundColor, glowColor.value.toLong(), amplitude, dotColor)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}
