@file:JvmName("VisualShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.visuals

import androidx.compose.runtime.Composable
import app.evbenex.EvbeNexBehindLambda
import app.evbenex.ShaderFactory
import app.evbenex.ShaderSpacer

/** The ray-marched blob, its tumble set by seed and its material by matColor. */
@Composable
fun SeededVisualShader(amplitude: Float, cameraZoom: Float, seed: Float, timeOffset: Float, matColor: Long) {
    // ShaderSpacer takes seed before timeOffset, but EvbeNexBehindLambda takes timeOffset before
    // seed.
    ShaderSpacer({ ShaderFactory.createBlobShader() }, 0, amplitude, cameraZoom, seed, timeOffset, matColor) { shader, brush, time ->
        EvbeNexBehindLambda(shader, amplitude, cameraZoom, timeOffset, seed, matColor, brush, time)
    }
}
