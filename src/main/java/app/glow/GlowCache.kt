/*
 * Draws the mandelbox fractal shader to fill its space through ShaderSpacer, with RepeatingTask
 * kind 10 moving its time.
 */
@file:JvmName("GlowCache")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.glow

import androidx.compose.runtime.Composable
import app.evbenex.ShaderFactory
import app.evbenex.ShaderOffsetDrawBehind
import app.evbenex.ShaderSpacer

/** The mandelbox fractal: amplitude, camera zoom and a time offset. */
@Composable
fun applyGlow(amplitude: Float, cameraZoom: Float, timeOffset: Float) {
    // The three floats key the draw-behind, so a change rebuilds only that lambda; the shader and
    // time state stay.
    ShaderSpacer({ ShaderFactory.createMandelboxShader() }, 10, amplitude, cameraZoom, timeOffset) { shader, brush, time -> ShaderOffsetDrawBehind(shader, amplitude, cameraZoom, timeOffset, brush, time) }
}
