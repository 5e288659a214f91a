package radio.service

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.NowPlaying
import app.model.Recents
import app.player2.PlayerHolder
import app.player2.RadioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The radio view model: the HTTP client, the player, the session controller and the state that the
 * screen collects. It connects to the media session and starts both polling loops when created.
 */
class RadioService(application: Application) : AndroidViewModel(application) {
    val client = OkHttpClient()

    val player = RadioPlayer()

    /** The future of the controller that connects to PcrMediaSessionService, set in init. */
    val controller get() = player.playerCore

    val amplitudeFlow = PlayerHolder.RMS_METER.outputLevel

    /** True until the first stream info answer, successful or not. */
    val isLoading = MutableStateFlow(true)
    /**
     * Stays EMPTY until the first successful stream info answer; a failed answer leaves it as it
     * was.
     */
    val nowPlaying = MutableStateFlow(NowPlaying.EMPTY)
    val recents = MutableStateFlow(Recents.EMPTY)
    val radioState get() = player.state

    /**
     * The media session starts before the pollers. Each loop gets its own StreamPoller, and both
     * end when viewModelScope is cancelled as the view model is cleared.
     */
    init {
        MediaSessionStarter(this).createMediaSession()
        viewModelScope.launch { StreamPoller(this@RadioService).start() }
        viewModelScope.launch { StreamPoller(this@RadioService).recentTracks() }
    }
}
