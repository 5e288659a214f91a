@file:JvmName("ShaderCalls")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.calls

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
import app.evbenex.EvbeNexBehind
import app.evbenex.ShaderFactory

/** The glowing marble: veins in glowColor over a grid of dotColor dots on backgroundColor. */
@Composable
fun applyTintCall(backgroundColor: Long, glowColor: Long, amplitude: Float, dotColor: Long) {
    val shader = remember { ShaderFactory.createGlowMarbleShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 11) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(backgroundColor, glowColor, amplitude, dotColor) {
        val dot = Color(dotColor.toULong())
        EvbeNexBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, glowColor, 3f, 40f, amplitude, brush, time)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
