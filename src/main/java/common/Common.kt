@file:JvmName("Common")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package common

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import app.backdrop.BackdropShaderLayer
import app.backdrop.BackdropShaderPanel

/** The crystal in 1-bit ordered dither; speed sets the camera distance. */
@Composable
fun isoSurfaceErrorDiff(scale: Float, speed: Float) {
    // Runtime shaders need API 33; below that only the dot grid is drawn.
    if (Build.VERSION.SDK_INT >= 33) {
        BackdropShaderLayer(scale, speed)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The flight through the volumetric fractal, from a start drawn once per call site. */
@Composable
fun warpSpeed(scale: Float) {
    // Remembered, so the start is drawn once per call site and kept across recompositions. It lies
    // in 0 up to under 100.
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    if (Build.VERSION.SDK_INT >= 33) {
        BackdropShaderPanel(scale, timeOffset)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}
