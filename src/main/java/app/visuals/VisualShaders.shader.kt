@file:JvmName("VisualShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.visuals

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
import app.evbenex.EvbeNexBehindLambda
import app.evbenex.RepeatingTask
import app.evbenex.ShaderFactory
import kotlinx.coroutines.CoroutineScope

/** The ray-marched blob, its tumble set by seed and its material by matColor. */
@Composable
fun SeededVisualShader(amplitude: Float, cameraZoom: Float, seed: Float, timeOffset: Float, matColor: Long) {
    val shader = remember { ShaderFactory.createBlobShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 0) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom, seed, timeOffset, matColor) {
        EvbeNexBehindLambda(shader, amplitude, cameraZoom, timeOffset, seed, matColor, brush, time)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
