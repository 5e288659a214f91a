/*
 * Listens to a media3 Player and folds its callbacks into a RadioState flow. Playback-state
 * changes set log, isPlaying changes set playing and clear loading, isLoading sets loading, and
 * the device playback type sets remote. The play functions choose one of two stream URIs by the
 * stored HiFi choice, stop current playback first and issue the Player commands on Main. Callers
 * must assign player before playing; while it is null the play calls do nothing.
 */
package app.player2

import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaControllerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class RadioPlayer : Player.Listener {

    var playerCore: MediaControllerHolder<MediaController>? = null

    /**
     * While this is null, playStream and playLofi return at once and stopPlayback only marks the
     * state as not playing.
     */
    var player: Player? = null

    /**
     * Starts stopped with HiFi chosen, with "--" as the log until the first playback-state callback.
     */
    val mutableState = MutableStateFlow(
        RadioState(
            playing = false,
            loading = false,
            hiFi = true,
            remote = false,
            log = "--"
        )
    )
    val state = mutableState.asStateFlow()
    val events = PlayerHolder.RMS_METER.outputLevel

    /**
     * The stream choice itself; state's hiFi mirrors it after setHiFi and whenever playback
     * starts.
     */
    private var playHiFi = true

    init {
        CoroutineScope(Dispatchers.Default)
    }

    /**
     * Only the four Player states are matched; log keeps its previous text for any other value.
     */
    override fun onPlaybackStateChanged(state: Int) {
        when(state) {
            Player.STATE_IDLE -> mutableState.update {
                it.copy(log = "Idle")
            }
            Player.STATE_BUFFERING -> mutableState.update {
                it.copy(log = "Buffering")
            }
            Player.STATE_READY -> mutableState.update {
                it.copy(log = "Ready")
            }
            Player.STATE_ENDED -> mutableState.update {
                it.copy(log = "Ended")
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        if (playing) {
            // Entering playback clears loading and copies the stream choice into hiFi.
            mutableState.update {
                it.copy(
                    loading = false,

                    hiFi = playHiFi,
                    playing = true,
                )
            }
        } else {
            mutableState.update {
                it.copy(playing = false)
            }
        }
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        // Playback types other than local and remote leave remote unchanged.
        when(deviceInfo.playbackType) {
            DeviceInfo.PLAYBACK_TYPE_LOCAL -> mutableState.update {
                it.copy(remote = false)
            }
            DeviceInfo.PLAYBACK_TYPE_REMOTE -> mutableState.update {
                it.copy(remote = true)
            }
        }
    }
    suspend fun playStream() {
        player?.let {
            // Stopping first sets playing to false at once, before the new item is loaded.
            if (it.isPlaying) {
                stopPlayback()
            }

            val mediaItem = MediaItem.fromUri("https://radio.example/stream")
            // Only these Player commands switch to Main; the isPlaying check and the stop above
            // run on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
            }
        }
    }

    /**
     * Same sequence as playStream, with the other stream URI.
     */
    suspend fun playLofi() {
        player?.let {
            if (it.isPlaying) {
                stopPlayback()
            }

            val mediaItem = MediaItem.fromUri("https://radio.example/lofi")
            withContext(Dispatchers.Main) {
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
            }
        }
    }


    /** True while the session plays on a Cast device. */
    val casting get() = mutableState.value.remote

    /** Plays the chosen stream: HiFi, or LoFi when that was chosen. */
    suspend fun localPlay() = if (playHiFi) playStream() else playLofi()

    /** While casting, the session's player is the Cast player, so the same commands reach it. */
    suspend fun castPlay() = localPlay()

    /**
     * The flag follows the Player directly; onIsPlayingChanged(true) later forces it back to
     * false.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        return mutableState.update {
            it.copy(loading = isLoading)
        }
    }

    /**
     * Example: while HiFi plays, setHiFi(false) stops, starts playLofi, then stores false and sets
     * hiFi to false.
     */
    suspend fun setHiFi(hiFi: Boolean) {
        // A restart happens only while playing and only when the choice actually changes;
        // otherwise just the stored choice is updated.
        if (mutableState.value.playing) {
            if (playHiFi != hiFi) {
                stopPlayback()

                if (hiFi) {
                    playStream()
                } else {
                    playLofi()
                }
            }
        }

        // The choice is stored and mirrored into hiFi even when nothing is playing, so the next
        // play uses it.
        playHiFi = hiFi

        mutableState.update {
            it.copy(hiFi = playHiFi)
        }
    }

    /**
     * Leaves loading as it was; only playing is cleared here.
     */
    fun stopPlayback() {
        player?.stop()
        mutableState.update {
            it.copy(playing = false)
        }
    }
}
