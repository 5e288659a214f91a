/*
 * Runs two Robolectric tests against the application. One calls the lambda built from 2 and the
 * AudioManager with several percents and reads back the music stream's index. The other composes
 * PlayerScreenContent in an ImageComposeScene, renders it until any text appears or a minute
 * passes, and expects exactly one label.
 */
@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)

package app.player

import android.media.AudioManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.ViewModelStore
import app.evbenex.ShaderMode
import app.lambda.SwitchLambda
import app.model.NowPlaying
import app.ui.theme.Sizes
import radio.service.RadioService
import app.player2.RadioState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules behind the screen's jobs: the volume's 0..100 mapping, the rave label's fallback. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theVolumeDialogsPercentMapsOntoTheMusicStreamsSteps() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        // 15 steps: truncated toward zero.
        for ((percent, steps) in listOf(0 to 0, 50 to 7, 80 to 12, 100 to 15)) {
            // Each call overwrites the previous volume, so each assertion sees only its own
            // percent. For example, 50 percent of 15 steps is 7.5, which reads back as 7.
            SwitchLambda(2, audio)(percent)
            assertEquals(steps, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        }
    }

    @Test
    fun raveShowsTheStationsNameWhenTheProgrammeIsEmpty() {
        val store = ViewModelStore()
        // The service is put in a ViewModelStore so that store.clear() at the end clears it as a
        // ViewModel.
        val vm = RadioService(app).also { store.put("radio", it) }
        val state = { value: Any? -> mutableStateOf(value) }
        // The cast lets the test call the content as a composable function, passing the scene's
        // current composer and changed flags of 0.
        val screen = PlayerScreenContent(
            state(false), vm, state(emptyList<Any>()), app.getSystemService(AudioManager::class.java), state(ShaderMode.RAVE), state(0),
            state(NowPlaying("Lanterns", "Ada Mercer", "Small Hours", "")), state(false), state(false), mutableFloatStateOf(1f), state(""),
            state(false), Sizes(), state(false), state(false), state(false), state(RadioState(false, false, true, false)), state(false),
        ) as (PaddingValues, Composer, Int) -> Any?
        val scene = ImageComposeScene(120, 200, Density(1f)) {
            // The theme gives the label's text style its font size.
            MaterialTheme { CompositionLocalProvider(LocalContext provides app) { screen(PaddingValues(), currentComposer, 0) } }
        }
        // The label shows on a third of the rave's two-second beats, at random.
        val end = System.currentTimeMillis() + 60000
        var texts: List<String>
        do {
            Thread.sleep(100)
            // Rendering at the current nanoTime lets time-based animations advance between
            // samples.
            scene.render(System.nanoTime())
            // Gathers every Text semantics value from every semantics owner. If the deadline
            // passes with none found, the list stays empty and the assertion fails.
            texts = scene.semanticsOwners.flatMap { it.rootSemanticsNode.all() }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        } while (texts.isEmpty() && System.currentTimeMillis() < end)
        scene.close()
        store.clear()
        assertEquals(listOf("PUDSEY\nCLOUGH"), texts)
    }

    /**
     * Lists the node's descendants depth first, each one before its own children. The node itself
     * is left out, so the root's own text is never collected.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
}
