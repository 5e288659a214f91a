package radio.service

import a5.s0_2
import a5.v0_2
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import c5.k
import c5.l_2
import c7.a0_2
import c7.c0_2
import c7.h5_2
import c7.x_2
import d7.h0_2
import io.cytanor.pcr.radio.PcrMediaSessionService
import ui.compose.p5_2
import ua.r_2

class MediaSessionStarter(private val state: PlayerHolder) {
    fun createPlayer() {
        state.player.initialise()
    }

    /**
     * Connects a controller to the app's media session service; the result arrives later through
     * the future.
     */
    fun createMediaSession() {
        val player = state.player
        val app = state.getApplication<Application>()
        val listener = a1.j(7)

        val token = h5_2(app, ComponentName(app, PcrMediaSessionService::class.java))
        val connectionHints = Bundle.EMPTY
        val controllerListener = ia.f_2()
        val looper = v0_2.q()
        val future = c0_2(looper)
        // A bitmap loader is only needed for legacy sessions
        val bitmapLoader = if (token.a.c()) {
            h0_2(11, l_2(k(app)))
        } else {
            null
        }
        val controller = a0_2(app, token, connectionHints, controllerListener, looper, future, bitmapLoader)
        // The controller is built on the looper's handler, so the connection finishes after this
        // call returns.
        v0_2.H(Handler(looper), x_2(future, controller, 0))

        // Stored before the listener is attached, so the player can already reach the future when
        // it completes.
        player.controllerFuture = future
        future.a(s0_2(future, player, listener, 13), r_2.INSTANCE)
    }
}

fun applyState(target: p5_2) {
    target.a()
}
