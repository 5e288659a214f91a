@file:JvmName("RangeFactory")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package collections

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.ui.graphics.Color
import app.evbenex.PaletteGlowDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.ShaderPulseDrawBehind
import app.evbenex.glowPalette
import app.motion.MotionShaderLayer
import app.evbenex.ShaderSpacer

/** Raindrops rippling a dot grid, in the colours given. */
@Composable
fun rain(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    // Runtime shaders need API 33; older devices get the plain dot grid instead.
    if (Build.VERSION.SDK_INT >= 33) {
        applyRangeSweep(backgroundColor, blob1Color, blob2Color, amplitude, dotColor)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The ripple-dots shader (raindrops on a dot grid, the palette tinting the rings). */
@Composable
fun applyRangeSweep(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    ShaderSpacer({ ShaderFactory.createRippleDotsShader() }, 1, backgroundColor, blob1Color, blob2Color, amplitude, dotColor) { shader, brush, time ->
        val dot = Color(dotColor.toULong())
        PaletteGlowDrawBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, blob1Color, blob2Color, 3f, 40f, amplitude, glowPalette, brush, time, 0)
    }
}

/** The palette plasma from a start drawn once per call site. */
@Composable
fun ether(scale: Float) {
    // Remembered, so the start stays fixed across recompositions at this call site. It lies in 0
    // up to under 100.
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    if (Build.VERSION.SDK_INT >= 33) {
        MotionShaderLayer(scale, timeOffset)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The orb (ui2), lit from col1 to col2. */
@Composable
fun applyRangeLinear(amplitude: Float, timeOffset: Float, col1: Long, col2: Long) {
    // Every argument the draw uses is also passed to ShaderSpacer, so a change to any of them
    // reaches the shader.
    ShaderSpacer({ app.ui2.ShaderFactory.createOrbShader() }, 12, amplitude, timeOffset, col1, col2) { shader, brush, time -> ShaderPulseDrawBehind(shader, amplitude, col1, col2, timeOffset, brush, time) }
}
