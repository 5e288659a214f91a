@file:JvmName("GlowEffects")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.effects

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.evbenex.RepeatingTask
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import app.evbenex.PaletteGlowDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette

/** The ripple shader (rings on a dot grid, the palette tinting them). */
@Composable
fun applyGlowNarrow(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    val shader = remember { ShaderFactory.createRippleShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 2) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(backgroundColor, blob1Color, blob2Color, amplitude, dotColor) {
        val dot = Color(dotColor.toULong())
        PaletteGlowDrawBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, blob1Color, blob2Color, 3f, 40f, amplitude, glowPalette, brush, time, 1)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
