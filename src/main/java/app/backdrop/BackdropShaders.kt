@file:JvmName("BackdropShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.backdrop

import androidx.compose.runtime.Composable
import app.evbenex.EvbeNexBehindSwitch
import app.evbenex.ShaderFactory
import app.evbenex.ShaderSpacer

/** The crystal in 1-bit ordered dither: amplitude and camera zoom. */
@Composable
fun BackdropShaderLayer(amplitude: Float, cameraZoom: Float) {
    // amplitude and cameraZoom are the keys, so a change in either rebuilds only the draw lambda.
    // The shader and its timer are kept.
    ShaderSpacer({ ShaderFactory.createDitherShader() }, 6, amplitude, cameraZoom) { shader, brush, time -> EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 2) }
}

/** The volumetric fractal ("resolution" and "time"): amplitude and a time offset. */
@Composable
fun BackdropShaderPanel(amplitude: Float, timeOffset: Float) {
    // Same pattern as above, with timeOffset as the second key in place of zoom.
    ShaderSpacer({ ShaderFactory.createAttractorShader() }, 14, amplitude, timeOffset) { shader, brush, time -> EvbeNexBehindSwitch(shader, amplitude, timeOffset, brush, time, 3) }
}
