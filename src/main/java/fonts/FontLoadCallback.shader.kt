@file:JvmName("FontLoadCallback")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package fonts

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import app.evbenex.EvbeNexBehindSwitch
import app.evbenex.RepeatingTask
import app.evbenex.ShaderBrushDrawBehind
import app.evbenex.ShaderFactory
import app.evbenex.glowPalette
import kotlinx.coroutines.CoroutineScope

/** The wobbling sphere whose curvature colours it; speed sets the camera distance. */
@Composable
fun curvature2(scale: Float, speed: Float) {
    if (Build.VERSION.SDK_INT >= 33) {
        FontShaderPanel(scale, speed)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The wobble (ui2): the sphere sheared and bumped in time, brighter with amplitude. */
@Composable
fun FontShaderPanel(amplitude: Float, cameraZoom: Float) {
    val shader = remember { app.ui2.ShaderFactory.createWobbleShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 5) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom) { EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 1) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}

/** The lit, reflecting distance field, in an albedo and from a yaw drawn once per call site. */
@Composable
fun photoIsosurface(scale: Float, speed: Float) {
    val albedo = remember { glowPalette.random() }
    val rotationOffset = remember { (Math.random() * 2.0 * Math.PI).toFloat() }
    if (Build.VERSION.SDK_INT >= 33) {
        applyBlur(scale, speed, albedo.value.toLong(), rotationOffset)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The distance-field shader: amplitude, camera zoom, yaw offset and albedo colour. */
@Composable
fun applyBlur(amplitude: Float, cameraZoom: Float, albedoColor: Long, rotationOffset: Float) {
    val shader = remember { ShaderFactory.createDistanceFieldShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, 9) } as suspend CoroutineScope.() -> Unit)
    val draw = remember(amplitude, cameraZoom, albedoColor, rotationOffset) {
        ShaderBrushDrawBehind(shader, amplitude, cameraZoom, rotationOffset, albedoColor, brush, time)
    }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}

/**
 * Bridge to Font(resId, weight, style) from an Android font resource, whose Java name is mangled:
 * mask bit 2 takes the default weight (the style and loading strategy stay at theirs).
 */
fun font(resId: Int, weight: FontWeight?, mask: Int): Font =
    androidx.compose.ui.text.font.Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!)
