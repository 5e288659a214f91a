@file:JvmName("PaletteShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.cache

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
import app.evbenex.ShaderPaletteDrawBehind

/** The metaball ring (ui2 blob): amplitude, camera zoom, a time offset and the pal0..pal11 colours. */
@Composable
fun PaletteShader(amplitude: Float, cameraZoom: Float, timeOffset: Float, palette: List<*>) {
    val shader = remember { app.ui2.ShaderFactory.createBlobShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 13) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom, timeOffset, palette) {
        ShaderPaletteDrawBehind(shader, amplitude, cameraZoom, timeOffset, palette, brush, time)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
