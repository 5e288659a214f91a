@file:JvmName("GlowCache")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.glow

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
import app.evbenex.ShaderFactory
import app.evbenex.ShaderOffsetDrawBehind

/** The mandelbox fractal: amplitude, camera zoom and a time offset. */
@Composable
fun applyGlow(amplitude: Float, cameraZoom: Float, timeOffset: Float) {
    val shader = remember { ShaderFactory.createMandelboxShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 10) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom, timeOffset) { ShaderOffsetDrawBehind(shader, amplitude, cameraZoom, timeOffset, brush, time) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
