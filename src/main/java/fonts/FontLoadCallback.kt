@file:JvmName("FontLoadCallback")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package fonts

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import app.evbenex.EvbeNexBehindSwitch
import app.evbenex.ShaderBrushDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette
import app.evbenex.ShaderSpacer

/** The wobbling sphere whose curvature colours it; speed sets the camera distance. */
@Composable
fun curvature2(scale: Float, speed: Float) {
    // Runtime shaders need API 33; below that the dot grid is shown.
    if (Build.VERSION.SDK_INT >= 33) {
        FontShaderPanel(scale, speed)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The wobble (ui2): the sphere sheared and bumped in time, brighter with amplitude. */
@Composable
fun FontShaderPanel(amplitude: Float, cameraZoom: Float) {
    ShaderSpacer({ app.ui2.ShaderFactory.createWobbleShader() }, 5, amplitude, cameraZoom) { shader, brush, time -> EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 1) }
}

/** The lit, reflecting distance field, in an albedo and from a yaw drawn once per call site. */
@Composable
fun photoIsosurface(scale: Float, speed: Float) {
    // The colour and the yaw are both remembered, so they stay fixed per call site across
    // recompositions. The yaw lies in 0 up to under 2π radians.
    val albedo = remember { glowPalette.random() }
    val rotationOffset = remember { (Math.random() * 2.0 * Math.PI).toFloat() }
    if (Build.VERSION.SDK_INT >= 33) {
        // albedo.value holds the colour's packed bits, passed on as a Long.
        applyBlur(scale, speed, albedo.value.toLong(), rotationOffset)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The distance-field shader: amplitude, camera zoom, yaw offset and albedo colour. */
@Composable
fun applyBlur(amplitude: Float, cameraZoom: Float, albedoColor: Long, rotationOffset: Float) {
    // All four values go to ShaderSpacer as well as to the draw, so a change to any one of them
    // updates the shader.
    ShaderSpacer({ ShaderFactory.createDistanceFieldShader() }, 9, amplitude, cameraZoom, albedoColor, rotationOffset) { shader, brush, time ->
        ShaderBrushDrawBehind(shader, amplitude, cameraZoom, rotationOffset, albedoColor, brush, time)
    }
}

/**
 * Bridge to Font(resId, weight, style) from an Android font resource, whose Java name is mangled:
 * mask bit 2 takes the default weight (the style and loading strategy stay at theirs).
 */
fun font(resId: Int, weight: FontWeight?, mask: Int): Font =
    androidx.compose.ui.text.font.Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!)
