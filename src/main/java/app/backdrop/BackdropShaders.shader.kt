@file:JvmName("BackdropShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.backdrop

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
import app.evbenex.EvbeNexBehindSwitch
import app.evbenex.ShaderFactory

/** The crystal in 1-bit ordered dither: amplitude and camera zoom. */
@Composable
fun BackdropShaderLayer(amplitude: Float, cameraZoom: Float) {
    val shader = remember { ShaderFactory.createDitherShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 6) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom) { EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 2) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}

/** The volumetric fractal ("resolution" and "time"): amplitude and a time offset. */
@Composable
fun BackdropShaderPanel(amplitude: Float, timeOffset: Float) {
    val shader = remember { ShaderFactory.createAttractorShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 14) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, timeOffset) { EvbeNexBehindSwitch(shader, amplitude, timeOffset, brush, time, 3) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
