/*
 * Opens MainActivity under Robolectric and drives its Compose content through an ImageComposeScene
 * built on the activity's content lambda, finding nodes by their semantics and tapping them with
 * press and release events at their centres. Each check goes through await, which advances the
 * main looper and renders frames until a condition holds, and through vm, the activity's
 * RadioService, for state the screen does not show. open() fixes the shader preferences before the
 * activity starts and waits for the first screen; close() tears the activity down and releases the
 * shared player.
 */
@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)

package io.cytanor.pcr

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.evbenex.ShaderMode
import app.player.ShaderViewModel
import app.player2.PlayerHolder
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.jetbrains.skia.Surface
import radio.service.RadioService
import station.StationServer
import timber.log.Timber

/**
 * The main screen, opened through MainActivity and composed as the phone composes it (412 x 892 dp),
 * its effects on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    private val main = MainActivity::class.java
    private lateinit var activity: ActivityController<out Activity>
    private lateinit var scene: ImageComposeScene
    private val start = System.nanoTime()
    /**
     * The scene's private inner ComposeScene, reached by reflection so nodes() can render into the
     * one-pixel surface below.
     */
    private val composeScene = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }
    private val pixel = Surface.makeRasterN32Premul(1, 1)
    /**
     * The public field secondaryViewModel holds a Lazy; reading its value creates the RadioService
     * if it has not been made yet.
     */
    private val vm get() = (main.getField("secondaryViewModel").get(activity.get()) as Lazy<*>).value as RadioService

    @Before
    fun open() {
        StationServer.start()
        // No shader behind the screen: the dot grid draws fast on the CPU.
        RuntimeEnvironment.getApplication().getSharedPreferences("agsl_prefs", 0).edit().putString("agsl_mode", "NONE").putInt("shader_index", 17).commit()
        // setup() brings the activity up to resumed and visible.
        activity = Robolectric.buildActivity(main).setup()
        // Running the activity's content on Dispatchers.Main keeps the screen's effects on the
        // main looper that await runs.
        scene = ImageComposeScene(412, 892, Density(1f), Dispatchers.Main, content = (activity.get() as ComponentActivity).content!!)
        // The "Track" label marks the first full screen.
        await { "Track" in texts() }
    }

    @After
    fun close() {
        // Skipped when open() failed before the activity was built.
        if (::activity.isInitialized) {
            scene.close()
            activity.pause().stop().destroy()
        }
        // The shared player belongs to this test's Application.
        PlayerHolder.player?.release()
        Timber.uprootAll()
    }

    @Test
    fun opensThePlayerScreen() {
        assertTrue(texts().containsAll(listOf("Menu", "Track", "Artist", "Album", "Programme", "History", "Play")))
    }

    @Test
    fun playShowsTheSpinnerThenStopWhichStops() {
        tap("Play", settle = 0)
        // With no settling frames, the check lands while neither button is shown.
        assertFalse(texts().any { it == "Play" || it == "Stop" })
        await { "Stop" in texts() }
        assertTrue(vm.radioState.value.playing)
        tap("Stop")
        await { "Play" in texts() }
        assertFalse(vm.radioState.value.playing)
    }

    @Test
    fun theQualityChipsChooseLoFiOrHiFi() {
        tap("Menu")
        tap("Stream quality")
        // The menu closes on a choice: the dialog's title stays, the menu's other item goes.
        assertFalse("About" in texts())
        tap("LoFi")
        // "LoFi" leaving the texts shows the dialog has closed, not only that the choice took
        // effect.
        await { !vm.radioState.value.hiFi && "LoFi" !in texts() }
        tap("Menu")
        tap("Stream quality")
        tap("HiFi")
        await { vm.radioState.value.hiFi }
    }

    @Test
    fun nowPlayingShowsTrackArtistAlbumAndProgrammeAndSharesThem() {
        val shown = texts()
        // The value is the node right after its label in tree order.
        fun after(label: String) = shown[shown.indexOf(label) + 1]
        assertEquals(vm.nowPlaying.value.show, after("Programme"))
        tap("Share")
        // The share text is the track, artist and album joined by single spaces.
        assertEquals("${after("Track")} ${after("Artist")} ${after("Album")}", sent())
    }

    @Test
    fun historyOpensTheRecentsAndARowSharesItsText() {
        await { (vm.recents.value.recents as List<*>).isNotEmpty() }
        tap("History")
        // The row's text is the stored entry without "()".
        val row = ((vm.recents.value.recents as List<*>).first() as String).replace("()", "")
        await { row in texts() }
        // Five more frames let the sheet finish animating in before the tap.
        repeat(5) { await { true } }
        tap(row)
        assertEquals(row, sent())
    }

    @Test
    fun theVolumeDialogShowsTheMusicVolumeAsAPercentAndSetsIt() {
        val audio = activity.get().getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        // The bottom panel's first button, the volume button (an icon without a description).
        tap(nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > 800 })
        val slider = nodes().single { SemanticsProperties.ProgressBarRangeInfo in it.config }
        // 7 of the music stream's 15 steps.
        assertEquals(46f, slider.config[SemanticsProperties.ProgressBarRangeInfo].current)
        slider.config[SemanticsActions.SetProgress].action!!(80f)
        // 80 percent of 15 steps is 12.
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        tap("OK")
        assertTrue(nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config })
    }

    @Test
    fun aboutOpensTheInfoDialog() {
        tap("Menu")
        tap("About")
        // The menu's "Stream quality" item is gone, so the menu closed as the dialog opened.
        assertFalse("Stream quality" in texts())
        assertTrue(texts().toString(), "Pudsey Clough Radio" in texts())
        tap("OK")
        assertFalse(texts().toString(), "Pudsey Clough Radio" in texts())
    }

    @Test
    fun theCastButtonStopsCastingAndCastsAgainToTheDeviceInReach() {
        val castContext = CastContext.getSharedInstance(activity.get())
        castContext.connectDevice()
        // With a device connected the Cast button offers "Stop casting"; after stopping, the same
        // button offers the device to cast to.
        tap("Cast")
        tap("Stop casting")
        assertFalse(vm.radioState.value.remote)
        tap("Cast")
        tap("Cast device")
        assertEquals(CastState.CONNECTED, castContext.castState)
        assertTrue(vm.radioState.value.remote)
    }

    @Test
    fun theModeButtonCyclesNoneManualRaveWithTheirToastsAndKeepsTheMode() {
        // Starting from NONE, three taps step through the other modes and back; each toast is read
        // right after its tap.
        val toasts = List(3) { tap("Mode"); ShadowToast.getTextOfLatestToast() }
        assertEquals(listOf("Manual graphics", "RAVE MODE", "No graphics"), toasts)
        tap("Mode")
        // A new view model reads the fourth tap's mode back from the preferences.
        assertEquals(ShaderMode.MANUAL, ShaderViewModel(activity.get().application).modeFlow.value)
    }

    @Test
    fun theShaderButtonStepsPastTheLastShaderToTheFirstAndKeepsIt() {
        tap("Shader")
        // From index 17 one tap wraps to 0; a new view model reads it from the preferences.
        assertEquals(0, ShaderViewModel(activity.get().application).shaderIndexFlow.value)
        tap("Shader")
        assertEquals(1, ShaderViewModel(activity.get().application).shaderIndexFlow.value)
    }

    /**
     * The text travels in an intent wrapped in EXTRA_INTENT; nextStartedActivity consumes the
     * started intent.
     */
    private fun sent() = shadowOf(activity.get()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        .getStringExtra(Intent.EXTRA_TEXT)

    /** Runs a frame, its drawing clipped to one pixel as the phone's (the shaders are slow on the CPU). */
    private fun nodes(): List<SemanticsNode> {
        (composeScene.get(scene) as ComposeScene).render(pixel.canvas.asComposeCanvas(), System.nanoTime() - start)
        // Nodes of every semantics owner, flattened depth first with each parent before its
        // children.
        return scene.semanticsOwners.flatMap { it.rootSemanticsNode.all() }
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** What a node shows: its text, or an icon's content description. */
    private fun shown(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap(::shown)

    /**
     * Takes the last match in tree order when the same text shows more than once.
     */
    private fun tap(text: String, settle: Int = 10) = tap(nodes().last { text in shown(it) }, settle)

    private fun tap(node: SemanticsNode, settle: Int = 10) {
        // Positions are in root pixels, which equal dp at density 1.
        scene.sendPointerEvent(PointerEventType.Press, node.boundsInRoot.center)
        // A finger's press lasts a frame: a recomposition between press and release keeps the click.
        await { true }
        scene.sendPointerEvent(PointerEventType.Release, node.boundsInRoot.center)
        // Menus, dialogs and the sheet animate in and out for a few hundred milliseconds.
        repeat(settle) { await { true } }
    }

    /** Runs the main looper and the screen's frames in real time until done. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        // do-while: one round runs even when done is already true, so await { true } serves as a
        // single frame.
        do {
            // idleFor advances the looper clock 100 ms and runs what falls due, while the 20 ms
            // sleep gives other threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // Renders a frame so composition and animations keep up with the clock.
            nodes()
            check(System.currentTimeMillis() < end) { "timed out" }
        } while (!done())
    }
}
