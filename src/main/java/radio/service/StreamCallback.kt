package radio.service

import app.lambda.DispatchFunction
import app.model.RecentFeed
import app.model.Recents
import app.model.StreamInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

/**
 * The station's Json for the stream info, configured by DispatchFunction kind 9, and for the
 * recent feed, by kind 10: unknown keys are ignored, as the server may add fields.
 */
@Suppress("UNCHECKED_CAST")
val streamInfoJson = Json(builderAction = DispatchFunction(9) as JsonBuilder.() -> Unit)

@Suppress("UNCHECKED_CAST")
val recentFeedJson = Json(builderAction = DispatchFunction(10) as JsonBuilder.() -> Unit)

/**
 * One callback of the polling loops: kind 0 takes the stream info body, 1 its failure, 2 the
 * recent feed body and 3 its failure.
 */
class StreamCallback(private val viewModel: RadioService, private val kind: Int) : (Any) -> Unit {
    // result is the body String for kinds 0 and 2 and a Throwable for 1 and 3; any other type
    // throws ClassCastException.
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                // A parse error throws before any state changes, and as a RuntimeException
                // HttpCallback hands it to onFailure.
                val info = streamInfoJson.decodeFromString(StreamInfo.Companion.serializer(), result as String) as StreamInfo
                viewModel.nowPlaying.value = info.nowPlaying
                viewModel.isLoading.value = false
            }
            2 -> {
                val feed = recentFeedJson.decodeFromString(RecentFeed.Companion.serializer(), result as String) as RecentFeed
                viewModel.recents.value = Recents(feed.labels)
            }
            // A failure also ends loading, so the screen stops waiting; nowPlaying keeps its last
            // value.
            1 -> {
                Timber.w(result as Throwable, "Stream info request failed")
                viewModel.isLoading.value = false
            }
            else -> Timber.w(result as Throwable, "Recent feed request failed")
        }
    }
}
