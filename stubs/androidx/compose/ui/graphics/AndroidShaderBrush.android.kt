/*
 * Stand-in for the Android part of Compose UI graphics that Compose desktop lacks:
 * ShaderBrush(android.graphics.Shader), a brush that paints with a platform shader. As on Android,
 * the brush follows the shader: when one of a RuntimeShader's uniforms is set, the brush drops the
 * Skia shader that it made (Compose keeps it in ShaderBrush's private field until the size changes),
 * so that the next paint takes the shader with its new values (stubs/phone/NativeShaders).
 */
@file:JvmName("AndroidShaderBrush_androidKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import phone.NativeShaders

fun ShaderBrush(shader: android.graphics.Shader): ShaderBrush = object : ShaderBrush() {
    init {
        // Any shader but a RuntimeShader throws here, though Android takes any Shader.
        NativeShaders.follow(shader as android.graphics.RuntimeShader) { made.set(this, null) }
    }

    override fun createShader(size: Size): Shader = NativeShaders.skiaShader(shader as android.graphics.RuntimeShader)
}

private val made = ShaderBrush::class.java.getDeclaredField("internalTransformShader").apply { isAccessible = true }
