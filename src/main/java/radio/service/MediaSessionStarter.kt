/*
 * Stops playback when launched as kind 0, and connects the radio service's player to a media
 * controller for PcrMediaSessionService. createMediaSession builds the controller on the current
 * or main looper and stores its pending holder on the player right away. When the holder
 * completes, it assigns the controller to the player and registers the player as the controller's
 * listener.
 */
package radio.service

import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaController
import androidx.media3.session.MediaControllerHolder
import androidx.media3.session.SessionToken
import app.player2.PlayerHolder
import com.google.common.util.concurrent.MoreExecutors
import io.cytanor.pcr.radio.PcrMediaSessionService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MediaSessionStarter(private val viewModel: RadioService) : suspend (CoroutineScope) -> Unit {
    private var kind = 0

    /** The launched form: kind 0 is the bottom panel's Stop button, which stops playback. */
    constructor(viewModel: RadioService, continuation: Continuation<*>?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Any kind other than 0 matches no branch and does nothing.
            0 -> viewModel.player.stopPlayback()
        }
    }

    fun createPlayer() {
        PlayerHolder.getPlayer(viewModel.getApplication<Application>())
    }

    fun createMediaSession() {
        val player = viewModel.player
        val app = viewModel.getApplication<Application>()
        val listener = {}

        val token = SessionToken(app, ComponentName(app, PcrMediaSessionService::class.java))
        val connectionHints = Bundle.EMPTY
        val controllerListener = object : MediaController.Listener {}
        val looper = Util.getCurrentOrMainLooper()
        // The holder is the future that createMediaSession hands to both the controller and the
        // player.
        val future = MediaControllerHolder<MediaController>(looper)
        // A bitmap loader is only needed for legacy sessions
        val bitmapLoader = if (token.isLegacySession) {
            CacheBitmapLoader(DataSourceBitmapLoader(DataSourceBitmapLoader.Builder(app)))
        } else {
            null
        }
        val controller = MediaController(app, token, connectionHints, controllerListener, looper, future, bitmapLoader)
        // Util.postOrRun runs the block directly when already on the looper's thread and posts it
        // to that looper otherwise, so setController always runs on the controller's looper.
        Util.postOrRun(Handler(looper)) { future.setController(controller) }

        // The pending holder is stored before it completes; player.player is assigned only in the
        // listener below.
        player.playerCore = future
        // The direct executor runs this on whichever thread completes the holder, so get() returns
        // the finished controller without blocking.
        future.addListener({ player.player = future.get(); future.get().addListener(player); listener() }, MoreExecutors.directExecutor())
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun applyState(target: TooltipState) {
    target.onDispose()
}
