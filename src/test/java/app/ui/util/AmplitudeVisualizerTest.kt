/*
 * Renders the amplitude visualizer offscreen with ImageComposeScene and reads its pixels through
 * Skia, comparing pictures at fixed frame times; a second test draws one behind-lambda onto a
 * small canvas with a RuntimeShader subclass that records its uniforms. settled() repeats a frame,
 * flushing snapshot changes in between, until two renders agree, so state written during a frame
 * shows before pixels are compared.
 */
package app.ui.util

import android.graphics.RuntimeShader
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.evbenex.EvbeNexBehindLambda
import androidx.compose.ui.unit.Density
import app.evbenex.ShaderMode
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmplitudeVisualizerTest {
    /** With a shader selected, the visualizer's picture follows the audio level. */
    @Test
    fun pictureChangesWithTheAudioLevel() {
        val level = MutableStateFlow(0.1f)
        val shown = mutableListOf<Any?>()
        val scene = ImageComposeScene(120, 200, Density(1f)) {
            // The composable is called directly with the current composer; the callback collects
            // every shader name it reports.
            UiUtils.AmplitudeVisualizer(ShaderMode.MANUAL, 7, level, false, false, true, "", Float.NaN, { name: Any? -> shown += name }, currentComposer, 0)
        }
        // Two early frames at 0 and 16 ms come before the measured ones at one second.
        scene.render(0)
        scene.render(16_000_000)
        val quiet = scene.settled(1_000_000_000)
        // A second settled render at the same time matching the first shows the picture depends
        // only on the time and the level.
        assertArrayEquals(quiet, scene.settled(1_000_000_000))
        level.value = 0.9f
        val loud = scene.settled(1_000_000_000)
        scene.close()
        assertEquals("ISOSurfaceAGSL", shown.last())
        // More than a twentieth of the 24,000 pixels, so over 1,200, must differ between quiet and
        // loud.
        assertTrue(quiet.indices.count { quiet[it] != loud[it] } > quiet.size / 20)
    }

    /** The seeded blob's camera sits at the zoom it is given, as the other shaders' cameras do. */
    @Test
    fun theSeededBlobTakesItsCameraZoomAsGiven() {
        val uniforms = mutableMapOf<String, Float>()
        val shader = object : RuntimeShader("uniform float cameraZoom; half4 main(float2 p) { return half4(1.0); }") {
            override fun setFloatUniform(uniformName: String, value: Float) {
                uniforms[uniformName] = value
            }
        }
        val behind = EvbeNexBehindLambda(shader, 0.5f, 3f, 1f, 2f, 0L, SolidColor(androidx.compose.ui.graphics.Color.Red), mutableFloatStateOf(0f))
        // draw runs the block at once on a 4 by 4 bitmap, enough for the lambda to set its
        // uniforms.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(ImageBitmap(4, 4)), Size(4f, 4f)) { behind.invoke(this) }
        assertEquals(3f, uniforms["cameraZoom"])
    }

    /** The picture at one frame time, once the state written in the frame has reached the drawing. */
    private fun ImageComposeScene.settled(nanos: Long): IntArray {
        var last = pixels(render(nanos))
        // Up to five more renders; if none repeats the previous picture, the last one is returned
        // anyway.
        repeat(5) {
            Snapshot.sendApplyNotifications()
            val next = pixels(render(nanos))
            if (next.contentEquals(last)) return next
            last = next
        }
        return last
    }

    private fun pixels(image: Image): IntArray {
        val bitmap = Bitmap.makeFromImage(image)
        // Index it maps to column it % width and row it / width, so pixels are stored row by row.
        return IntArray(image.width * image.height) { bitmap.getColor(it % image.width, it / image.width) }
    }
}
