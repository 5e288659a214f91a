@file:JvmName("MotionShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.motion

import androidx.compose.runtime.Composable
import app.evbenex.PaletteDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette
import app.evbenex.ShaderSpacer

/** The palette plasma: amplitude and a time offset. */
@Composable
fun MotionShaderLayer(amplitude: Float, timeOffset: Float) {
    // The shader is passed as a factory lambda, so ShaderSpacer decides when to create it.
    ShaderSpacer({ ShaderFactory.createPlasmaShader() }, 3, amplitude, timeOffset) { shader, brush, time -> PaletteDrawBehind(shader, amplitude, timeOffset, glowPalette, brush, time, 1) }
}

/** The spiked crystal: amplitude and camera zoom, its material running through the palette. */
@Composable
fun MotionShaderPanel(amplitude: Float, cameraZoom: Float) {
    // amplitude and cameraZoom go both to ShaderSpacer and to the draw, so both receive the same
    // values.
    ShaderSpacer({ ShaderFactory.createCrystalShader() }, 8, amplitude, cameraZoom) { shader, brush, time -> PaletteDrawBehind(shader, amplitude, cameraZoom, glowPalette, brush, time, 0) }
}
