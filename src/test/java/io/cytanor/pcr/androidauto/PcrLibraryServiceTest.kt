/*
 * Connects a MediaBrowser to PcrLibraryService as a head unit would, then browses the library
 * tree, plays from it and checks how the session is torn down. connect() creates the service and
 * waits on the browser's future by spinning the main looper; close() releases the shared
 * PlayerHolder player and clears Timber's trees, which each test's Application plants.
 */
package io.cytanor.pcr.androidauto

import android.content.ComponentName
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import app.player2.PlayerHolder
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Android Auto: a head unit's MediaBrowser on PcrLibraryService browses its tree and plays from it. */
@RunWith(RobolectricTestRunner::class)
class PcrLibraryServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(PcrLibraryService::class.java)
    private lateinit var browser: MediaBrowser

    @Before
    fun connect() {
        service.create()
        // The connection result arrives through the main looper, so awaitMain must run it before
        // get().
        val future = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, PcrLibraryService::class.java))).buildAsync()
        awaitMain { future.isDone }
        browser = future.get()
    }

    @After
    fun close() {
        PlayerHolder.player?.release()
        Timber.uprootAll()
    }

    @Test
    fun browseRootThenTheFolderThenPlayLoFi() {
        StationServer.start()
        val root = browser.getLibraryRoot(null).get().value
        assertEquals("ROOT", root.mediaId)
        // The root has exactly one child, the station folder; single() fails otherwise.
        val folder = browser.getChildren(root.mediaId, 0, 10, null).get().value.single()
        assertEquals("Pudsey Clough Radio", folder.mediaMetadata.title)
        assertTrue(folder.mediaMetadata.isBrowsable!!)
        val stations = browser.getChildren(folder.mediaId, 0, 10, null).get().value
        assertEquals(listOf("HiFi", "LoFi"), stations.map { it.mediaMetadata.title })
        // stations[1] is the LoFi entry, by the title order checked above.
        browser.setMediaItem(stations[1])
        browser.prepare()
        browser.play()
        awaitMain { PlayerHolder.player.isPlaying }
        val playing = PlayerHolder.player.currentMediaItem!!
        assertEquals("https://stream.example/lofi", playing.localConfiguration!!.uri.toString())
        assertEquals("https://radio.example/images/aa_lofi.png", playing.mediaMetadata.artworkUri.toString())
        assertEquals("Valley Sound", playing.mediaMetadata.title)
    }

    @Test
    fun anIdWithHiFiInAnyCaseSelectsTheHiFiStreamAndArtwork() {
        // No StationServer, prepare or play: only the item the service resolves from the id is
        // checked.
        browser.setMediaItem(MediaItem.Builder().setMediaId("station_hIfI").build())
        // Setting the item goes through the session, so its arrival on the player is awaited.
        awaitMain { PlayerHolder.player.currentMediaItem != null }
        val item = PlayerHolder.player.currentMediaItem!!
        assertEquals("https://stream.example/stream", item.localConfiguration!!.uri.toString())
        // The service keeps the artwork it chose for the id as artworkUri.
        assertEquals("https://radio.example/images/aa_hifi.png", service.get().artworkUri.toString())
    }

    @Test
    fun theSessionIsReleasedOnceOnTaskRemoval() {
        service.get().onTaskRemoved(null)
        assertFalse(browser.isConnected)
        assertNull(service.get().librarySession)
        // The service's coroutine scope is cancelled along with the session.
        assertFalse(service.get().scope.isActive)
        // A second removal finds no session and does nothing.
        service.get().onTaskRemoved(null)
    }

    @Test
    fun theSessionIsReleasedWhenTheServiceIsDestroyed() {
        // Destroying leaves the same state as task removal: the browser disconnected, the session
        // field cleared and the scope stopped.
        service.destroy()
        assertFalse(browser.isConnected)
        assertNull(service.get().librarySession)
        assertFalse(service.get().scope.isActive)
    }

    /** Runs the main looper in real time until done, as the playback thread and the IO scope post to it. */
    private fun awaitMain(done: () -> Boolean) {
        // 15 seconds at most; each round runs due main-looper tasks, checks, then sleeps 10 ms for
        // other threads to post.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
