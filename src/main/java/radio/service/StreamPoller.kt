package radio.service

import androidx.lifecycle.p0_2
import b5.q_2
import d7.h0_2
import dd.s_2
import hd.n_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

/**
 * Runs two endless polling loops; each keeps going until its coroutine is cancelled.
 */
class StreamPoller(private val state: PlayerHolder) {
    // Requests the stream info, then waits five seconds before the next request
    suspend fun start() {
        while (true) {
            // Fresh callbacks for every request; index 0 handles success and 1 handles failure.
            getStreamListeners(StreamCallback(state, 0), StreamCallback(state, 1))
            // The wait starts only after the request call returns, so each cycle is five seconds
            // plus the request time.
            delay(5.seconds)
        }
    }

    // Requests the recent feed, then waits thirty seconds before the next request
    suspend fun recentTracks() {
        while (true) {
            // Indices 2 and 3 keep feed results apart from the stream info results.
            getRecentFeed(StreamCallback(state, 2), StreamCallback(state, 3))
            delay(30.seconds)
        }
    }

    suspend fun startPlayback() {
        val player = state.player
        player._uiState.update {
            it.copy(streamErrorVisible = true)
        }
        // Playback goes to the cast device while casting, otherwise to the local player.
        if (player.casting) {
            player.castPlay()
        } else {
            player.localPlay()
        }
    }

    private suspend fun getStreamListeners(onSuccess: StreamCallback, onFailure: StreamCallback) {
        val client = state.client.o as s_2
        val builder = q_2(3)
        builder.S("https://radio.example/rpc/station/streaminfo.get")
        val request = p0_2(builder)
        n_2(client, request).e(h0_2(onSuccess, onFailure, 14))
    }

    private suspend fun getRecentFeed(
        onSuccess: StreamCallback,
        onFailure: StreamCallback
    ) {
        val client = state.client.o as s_2
        val builder = q_2(3)
        builder.S("https://radio.example/recentfeed/station/json/")
        val request = p0_2(builder)
        n_2(client, request).e(h0_2(onSuccess, onFailure, 15))
    }
}
