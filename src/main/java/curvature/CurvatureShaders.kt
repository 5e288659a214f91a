@file:JvmName("CurvatureShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package curvature

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import app.effects.applyGlowNarrow
import app.patterns.PatternShaderLayer

/** Raindrops rippling a dot grid, the second kind, in the colours given. */
@Composable
fun rain2(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    // Runtime shaders need API 33; older devices fall back to the dot grid.
    if (Build.VERSION.SDK_INT >= 33) {
        applyGlowNarrow(backgroundColor, blob1Color, blob2Color, amplitude, dotColor)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The sphere whose curvature colours it; speed sets the camera distance. */
@Composable
fun curvature(scale: Float, speed: Float) {
    // Same API 33 split as rain2: the shader layer on 33 or later, the dot grid otherwise.
    if (Build.VERSION.SDK_INT >= 33) {
        PatternShaderLayer(scale, speed)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}
