/*
 * Builds a RadioService in a ViewModelStore, waits for its player to connect, then connects a Cast
 * device and checks that play runs on the remote Cast player while the local shared player stays
 * silent. close() clears the store, so the view model is cleared, and releases the shared player.
 */
package io.cytanor.pcr.radio

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.DeviceInfo
import app.player2.PlayerHolder
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import radio.service.RadioService
import radio.service.StreamPoller
import station.StationServer
import timber.log.Timber

/** Cast: the view model's play goes through PcrMediaSessionService to the Cast player while a device is connected. */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        PlayerHolder.player?.release()
        Timber.uprootAll()
    }

    /**
     * StationServer is started here so every caller has it before playback; the wait ends once
     * vm.player.player is set, which play needs.
     */
    private fun connectedViewModel() = RadioService(app).also {
        StationServer.start()
        store.put("radio", it)
        awaitMain { it.player.player != null }
    }

    /**
     * startPlayback is launched on the main scope, so it only moves forward as awaitMain runs the
     * looper.
     */
    private fun play(vm: RadioService) = MainScope().launch { StreamPoller(vm).startPlayback() }

    @Test
    fun withADeviceConnectedPlayGoesToTheCastPlayerUntilItDisconnects() {
        val vm = connectedViewModel()
        CastContext.getSharedInstance(app).connectDevice()
        // Remote is set as soon as connectDevice returns, without running the looper.
        assertTrue(vm.radioState.value.remote)
        play(vm)
        awaitMain { vm.radioState.value.playing }
        assertEquals(DeviceInfo.PLAYBACK_TYPE_REMOTE, vm.player.player!!.deviceInfo.playbackType)
        assertFalse(PlayerHolder.player.isPlaying)
        CastContext.getSharedInstance(app).disconnectDevice()
        // Disconnecting clears remote at once too.
        assertFalse(vm.radioState.value.remote)
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
