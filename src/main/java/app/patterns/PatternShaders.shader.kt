@file:JvmName("PatternShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.patterns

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

/** The sphere (ui2): bumps grow with amplitude, the camera stands cameraZoom away. */
@Composable
fun PatternShaderLayer(amplitude: Float, cameraZoom: Float) {
    val shader = remember { app.ui2.ShaderFactory.createSphereShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 4) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom) { EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 0) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
