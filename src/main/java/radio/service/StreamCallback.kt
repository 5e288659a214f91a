package radio.service

import app.model.RecentFeed
import app.model.Recents
import app.model.StreamInfo
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Decodes the station's answers with unknown keys ignored, as the server may add fields.
 */
val stationJson = Json { ignoreUnknownKeys = true }

/**
 * One callback of the polling loops: kind 0 takes the stream info body, 1 its failure, 2 the
 * recent feed body and 3 its failure.
 */
class StreamCallback(private val state: RadioService, private val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val info = stationJson.decodeFromString(StreamInfo.Companion.serializer(), result as String) as StreamInfo
                state.nowPlaying.value = info.nowPlaying
                state.isLoading.value = false
            }
            2 -> {
                val feed = stationJson.decodeFromString(RecentFeed.Companion.serializer(), result as String) as RecentFeed
                state.recents.value = Recents(feed.labels)
            }
            1 -> {
                Timber.w(result as Throwable, "Stream info request failed")
                state.isLoading.value = false
            }
            else -> Timber.w(result as Throwable, "Recent feed request failed")
        }
    }
}
