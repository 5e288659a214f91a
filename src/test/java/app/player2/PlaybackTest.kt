/*
 * Plays the radio through a MediaController bound to PcrMediaSessionService, with the service, the
 * controller and the shared PlayerHolder player all running under Robolectric. connect() creates
 * the service and spins the main looper until the controller's future is done; close() destroys it
 * so the next test builds a fresh one. Tests that play start StationServer first, give a
 * RadioPlayer the controller as its player, and wait on its state flow with awaitMain, since
 * player callbacks reach the test only while the main looper runs.
 */
package app.player2

import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaControllerHolder
import androidx.media3.session.SessionToken
import io.cytanor.pcr.radio.PcrMediaSessionService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import station.StationServer
import timber.log.Timber

/**
 * Playback through the media session: a controller on PcrMediaSessionService (connected as
 * MediaSessionStarter connects the view model's), the shared player and the radio state.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(PcrMediaSessionService::class.java)
    private lateinit var controller: MediaController

    @Before
    fun connect() {
        service.create()
        val looper = Looper.getMainLooper()
        val future = MediaControllerHolder<MediaController>(looper)
        val token = SessionToken(app, ComponentName(app, PcrMediaSessionService::class.java))
        // The holder is passed to the controller and is also the future the test waits on below.
        future.setController(MediaController(app, token, Bundle.EMPTY, object : MediaController.Listener {}, looper, future, null))
        awaitMain { future.isDone }
        controller = future.get()
    }

    @After
    fun close() {
        service.destroy()
        // Each test's Application plants its tree in Timber's process-wide forest.
        Timber.uprootAll()
    }

    @Test
    fun playReachesPlayingWithBufferingThenReadyThenStops() {
        StationServer.start()
        val radio = radioPlayer()
        val logs = mutableListOf<String?>()
        // Registered after radioPlayer() added the RadioPlayer itself, so on each state change it
        // reads the log the RadioPlayer has just written.
        controller.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                logs += radio.state.value.log
            }
        })
        // System.out is swapped for an auto-flushing buffer so the service's printed state changes
        // can be read back.
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try {
            MainScope().launch { radio.playStream() }
            awaitMain { radio.state.value.state == PlayState.Playing }
        } finally {
            // Restored in finally so a timeout cannot leave later tests printing into the buffer.
            System.setOut(out)
        }
        // Exactly two state changes reach the listener while starting, in this order.
        assertEquals(listOf("Buffering", "Ready"), logs)
        // The service logs the player's own state names.
        assertEquals(listOf("STATE_BUFFERING", "STATE_READY"),
            printed.toString().lines().filter { "onPlaybackStateChanged" in it }.map { it.substringAfterLast(' ') })
        radio.stopPlayback()
        assertEquals("Idle", radio.state.value.log)
        assertFalse(PlayerHolder.player.isPlaying)
    }

    @Test
    fun hiFiAndLoFiSwitchTheStreamWhilePlayingAndOnlyTheChoiceWhileStopped() {
        StationServer.start()
        val radio = radioPlayer()
        MainScope().launch { radio.playStream() }
        awaitMain { radio.state.value.playing }
        MainScope().launch { radio.setHiFi(false) }
        // Waiting on both the playing flag and the item path, so the loop cannot end while the
        // HiFi item is still the one playing.
        awaitMain { radio.state.value.playing && controller.currentMediaItem!!.localConfiguration!!.uri.path == "/lofi" }
        assertFalse(radio.state.value.hiFi)
        radio.stopPlayback()
        // Once stopped, the choice flips the flag only: the controller keeps the /lofi item and
        // nothing starts playing.
        MainScope().launch { radio.setHiFi(true) }
        awaitMain { radio.state.value.hiFi }
        assertFalse(radio.state.value.playing)
        assertEquals("/lofi", controller.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun aControllersPlayAndPauseActOnTheSharedPlayer() {
        StationServer.start()
        controller.setMediaItem(MediaItem.fromUri("https://radio.example/stream"))
        controller.play()
        // A meter level above 0.1 shows audio actually passed through the RMS processor, not only
        // that the player reports playing.
        awaitMain { PlayerHolder.player.isPlaying && PlayerHolder.RMS_METER.outputLevel.value > 0.1f }
        controller.pause()
        assertFalse(PlayerHolder.player.isPlaying)
        assertEquals(Player.STATE_READY, PlayerHolder.player.playbackState)
    }

    @Test
    fun thePlayerIsRebuiltAfterRelease() {
        val released = PlayerHolder.getPlayer(app)
        released.release()
        val rebuilt = PlayerHolder.getPlayer(app)
        assertNotSame(released, rebuilt)
        // After a release, getPlayer builds a new player, which the holder keeps and returns on
        // later calls.
        assertFalse(PlayerHolder.player.playerReleased)
        assertTrue(rebuilt === PlayerHolder.getPlayer(app))
        rebuilt.release()
    }

    /**
     * The RadioPlayer's player is the controller and it listens to that controller, so its state
     * follows the session.
     */
    private fun radioPlayer() = RadioPlayer().also {
        it.player = controller
        controller.addListener(it)
    }

    /** Runs the main looper in real time until done, as the playback thread posts to it. */
    private fun awaitMain(done: () -> Boolean) {
        // Polls for up to 15 seconds; idle() runs every task due on the main looper, and the 10 ms
        // sleep gives the playback thread time to post more.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
