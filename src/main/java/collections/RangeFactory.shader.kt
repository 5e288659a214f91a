@file:JvmName("RangeFactory")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package collections

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.evbenex.PaletteGlowDrawBehind
import app.evbenex.RepeatingTask
import app.evbenex.ShaderFactory
import app.evbenex.ShaderPulseDrawBehind
import app.evbenex.glowPalette
import app.motion.MotionShaderLayer
import kotlinx.coroutines.CoroutineScope

/** Raindrops rippling a dot grid, in the colours given. */
@Composable
fun rain(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    if (Build.VERSION.SDK_INT >= 33) {
        applyRangeSweep(backgroundColor, blob1Color, blob2Color, amplitude, dotColor)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The ripple-dots shader (raindrops on a dot grid, the palette tinting the rings). */
@Composable
fun applyRangeSweep(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    val shader = remember { ShaderFactory.createRippleDotsShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 1) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(backgroundColor, blob1Color, blob2Color, amplitude, dotColor) {
        val dot = Color(dotColor.toULong())
        PaletteGlowDrawBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, blob1Color, blob2Color, 3f, 40f, amplitude, glowPalette, brush, time, 0)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}

/** The palette plasma from a start drawn once per call site. */
@Composable
fun ether(scale: Float) {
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
    val shader = remember { app.ui2.ShaderFactory.createOrbShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 12) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, timeOffset, col1, col2) { ShaderPulseDrawBehind(shader, amplitude, col1, col2, timeOffset, brush, time) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
