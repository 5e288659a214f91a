@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)

package app.player

import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import app.lambda.ModeLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules behind the screen's jobs: the volume's 0..100 mapping and the menu closing on a choice. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theVolumeDialogsPercentMapsOntoTheMusicStreamsSteps() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        // 15 steps: truncated toward zero.
        for ((percent, steps) in listOf(0 to 0, 50 to 7, 80 to 12, 100 to 15)) {
            ModeLambda(2, audio)(percent)
            assertEquals(steps, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        }
    }

    @Test
    fun theTopBarsMenuClosesOnAChoiceAndRunsIt() {
        val showQuality = mutableStateOf(false)
        val showAbout = mutableStateOf(false)
        val topBar = VolumeControlContent(ShaderViewModel(app), app, mutableStateOf(true), showQuality, showAbout)
        val scene = ImageComposeScene(412, 200, Density(1f)) {
            CompositionLocalProvider(LocalContext provides app) { topBar(currentComposer, 0) }
        }
        val start = System.nanoTime()
        fun nodes(): List<SemanticsNode> {
            scene.render(System.nanoTime() - start)
            return scene.semanticsOwners.flatMap { it.rootSemanticsNode.children }.flatMap { listOf(it) + it.all() }
        }
        fun tap(text: String) = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .boundsInRoot.center.let {
                scene.sendPointerEvent(PointerEventType.Press, it)
                scene.sendPointerEvent(PointerEventType.Release, it)
                // The menu animates in and out.
                repeat(10) { Thread.sleep(50); nodes() }
            }
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        tap("Menu")
        assertTrue(texts().containsAll(listOf("Stream quality", "About")))
        tap("About")
        assertTrue(showAbout.value)
        assertFalse("About" in texts())
        tap("Menu")
        tap("Stream quality")
        assertTrue(showQuality.value)
        assertFalse("Stream quality" in texts())
        scene.close()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }

    @Suppress("UNCHECKED_CAST")
    private operator fun VolumeControlContent.invoke(composer: Composer, changed: Int) = (this as (Composer, Int) -> Any?)(composer, changed)
}
