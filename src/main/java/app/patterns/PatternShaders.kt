@file:JvmName("PatternShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.patterns

import androidx.compose.runtime.Composable
import app.evbenex.EvbeNexBehindSwitch
import app.evbenex.ShaderSpacer

/** The sphere (ui2): bumps grow with amplitude, the camera stands cameraZoom away. */
@Composable
fun PatternShaderLayer(amplitude: Float, cameraZoom: Float) {
    // The sphere comes from the ui2 ShaderFactory, not the evbenex one that the other shader
    // layers use.
    ShaderSpacer({ app.ui2.ShaderFactory.createSphereShader() }, 4, amplitude, cameraZoom) { shader, brush, time -> EvbeNexBehindSwitch(shader, amplitude, cameraZoom, brush, time, 0) }
}
