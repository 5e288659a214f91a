/*
 * Draws the glowing marble shader to fill its space through ShaderSpacer, with RepeatingTask kind
 * 11 moving its time.
 */
@file:JvmName("ShaderCalls")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.calls

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.evbenex.EvbeNexBehind
import app.evbenex.ShaderFactory
import app.evbenex.ShaderSpacer

/** The glowing marble: veins in glowColor over a grid of dotColor dots on backgroundColor. */
@Composable
fun applyTintCall(backgroundColor: Long, glowColor: Long, amplitude: Float, dotColor: Long) {
    // All four arguments are remember keys, so a change to any of them rebuilds the draw-behind
    // lambda.
    ShaderSpacer({ ShaderFactory.createGlowMarbleShader() }, 11, backgroundColor, glowColor, amplitude, dotColor) { shader, brush, time ->
        val dot = Color(dotColor.toULong())
        // Only the dot colour is split into red, green and blue floats; the other colours pass as
        // packed Longs.
        EvbeNexBehind(shader, backgroundColor, dot.red, dot.green, dot.blue, glowColor, 3f, 40f, amplitude, brush, time)
    }
}
