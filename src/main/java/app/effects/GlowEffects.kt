/*
 * Draws the ripple shader to fill its space through ShaderSpacer, with RepeatingTask kind 2 moving
 * its time and the twelve glowPalette colours tinting the rings.
 */
@file:JvmName("GlowEffects")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.evbenex.PaletteGlowDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette
import app.evbenex.ShaderSpacer

/** The ripple shader (rings on a dot grid, the palette tinting them). */
@Composable
fun applyGlowNarrow(backgroundColor: Long, blob1Color: Long, blob2Color: Long, amplitude: Float, dotColor: Long) {
    // All five arguments key the draw-behind, so a new colour or amplitude rebuilds it.
    ShaderSpacer({ ShaderFactory.createRippleShader() }, 2, backgroundColor, blob1Color, blob2Color, amplitude, dotColor) { shader, brush, time ->
        val dot = Color(dotColor.toULong())
        // Only the dot colour is split into float channels; the background and both blob colours
        // stay packed Longs.
        PaletteGlowDrawBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, blob1Color, blob2Color, 3f, 40f, amplitude, glowPalette, brush, time, 1)
    }
}
