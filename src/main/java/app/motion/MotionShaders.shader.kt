@file:JvmName("MotionShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.motion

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
import app.evbenex.PaletteDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette

/** The palette plasma: amplitude and a time offset. */
@Composable
fun MotionShaderLayer(amplitude: Float, timeOffset: Float) {
    val shader = remember { ShaderFactory.createPlasmaShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 3) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, timeOffset) { PaletteDrawBehind(shader, amplitude, timeOffset, glowPalette, brush, time, 1) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}

/** The spiked crystal: amplitude and camera zoom, its material running through the palette. */
@Composable
fun MotionShaderPanel(amplitude: Float, cameraZoom: Float) {
    val shader = remember { ShaderFactory.createCrystalShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 8) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom) { PaletteDrawBehind(shader, amplitude, cameraZoom, glowPalette, brush, time, 0) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
