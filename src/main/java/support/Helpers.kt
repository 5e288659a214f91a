@file:JvmName("Helpers")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package support

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.ui.graphics.Color
import app.evbenex.glowPalette
import app.motion.MotionShaderPanel
import collections.applyRangeLinear

/** The spiked crystal, its material running through the palette; speed sets the camera distance. */
@Composable
fun isoSurface(scale: Float, speed: Float) {
    // Below API 33, both composables draw the dot grid instead.
    if (Build.VERSION.SDK_INT >= 33) {
        MotionShaderPanel(scale, speed)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The orb in two palette colours and from a start drawn once per call site. */
@Composable
fun smoothMidiDualBlobs(scale: Float) {
    // remember without keys: drawn once per call site and kept across recompositions; the offset
    // lies in [0, 100).
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    // glowPalette needs at least two colours, or colors[1] throws.
    val colors: List<Color> = remember { glowPalette.shuffled().take(2) }
    if (Build.VERSION.SDK_INT >= 33) {
        applyRangeLinear(scale, timeOffset, colors[0].value.toLong(), colors[1].value.toLong())
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}
