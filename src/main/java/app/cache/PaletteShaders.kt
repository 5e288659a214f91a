@file:JvmName("PaletteShaders")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.cache

import androidx.compose.runtime.Composable
import app.evbenex.ShaderPaletteDrawBehind
import app.evbenex.ShaderSpacer

/** The metaball ring (ui2 blob): amplitude, camera zoom, a time offset and the pal0..pal11 colours. */
@Composable
fun PaletteShader(amplitude: Float, cameraZoom: Float, timeOffset: Float, palette: List<*>) {
    // palette is a key compared by equality. An equal list leaves the draw lambda alone; a list
    // with different colours rebuilds it.
    ShaderSpacer({ app.ui2.ShaderFactory.createBlobShader() }, 13, amplitude, cameraZoom, timeOffset, palette) { shader, brush, time ->
        ShaderPaletteDrawBehind(shader, amplitude, cameraZoom, timeOffset, palette, brush, time)
    }
}
