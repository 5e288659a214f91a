/*
 * Runs one of three coroutine jobs, chosen by kind: a loop that polls stream info every five
 * seconds, a loop that polls the recent-tracks feed every thirty seconds, or a one-shot start of
 * playback. Each poll builds an OkHttp request and enqueues it with an HttpCallback that holds
 * success and failure StreamCallbacks. Neither loop waits for the response, and both run until
 * their coroutine is cancelled.
 */
package radio.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import okhttp3.Request

class StreamPoller(private val viewModel: RadioService) : suspend (CoroutineScope) -> Unit {
    private var kind = 0

    /** The launched form: kind 0 runs start, 1 recentTracks and 2 startPlayback. */
    constructor(viewModel: RadioService, continuation: Continuation<*>?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> start()
            // The else branch covers kind 2 and every other value, so an unknown kind starts
            // playback.
            1 -> recentTracks()
            else -> startPlayback()
        }
    }

    // Requests the stream info, then waits five seconds before the next request
    suspend fun start() {
        while (true) {
            // New callbacks are built for every request, with codes 0 and 1 on the success and
            // failure sides.
            getStreamListeners(StreamCallback(viewModel, 0), StreamCallback(viewModel, 1))
            // enqueue returns at once, so the five seconds count from sending, and a slow response
            // can overlap the next request.
            delay(5.seconds)
        }
    }

    // Requests the recent feed, then waits thirty seconds before the next request
    suspend fun recentTracks() {
        while (true) {
            getRecentFeed(StreamCallback(viewModel, 2), StreamCallback(viewModel, 3))
            delay(30.seconds)
        }
    }

    suspend fun startPlayback() {
        val player = viewModel.player
        // The loading flag is set before either play call, and copy() keeps the rest of the state
        // unchanged.
        player.mutableState.update {
            it.copy(loading = true)
        }
        if (player.casting) {
            player.castPlay()
        } else {
            player.localPlay()
        }
    }

    private suspend fun getStreamListeners(onSuccess: StreamCallback, onFailure: StreamCallback) {
        val client = viewModel.client
        val builder = Request.Builder()
        // No method is set on the builder, so OkHttp sends a GET.
        builder.url("https://radio.example/rpc/station/streaminfo.get")
        val request = builder.build()
        client.newCall(request).enqueue(HttpCallback(onSuccess, onFailure, 14))
    }

    private suspend fun getRecentFeed(
        onSuccess: StreamCallback,
        onFailure: StreamCallback
    ) {
        val client = viewModel.client
        val builder = Request.Builder()
        builder.url("https://radio.example/recentfeed/station/json/")
        val request = builder.build()
        client.newCall(request).enqueue(HttpCallback(onSuccess, onFailure, 15))
    }
}
