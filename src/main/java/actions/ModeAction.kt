package actions

import android.media.AudioManager
import app.player.ShaderViewModel

/**
 * Top-bar and panel actions by kind: 2 moves the shader view model to the next shader (0..17, then
 * back to 0) and saves it as "shader_index"; 3 is the remote volume button, which shows the system
 * volume UI for the stream being played (the Cast session's while casting).
 */
class ModeAction(private val kind: Int, private val captured: Any) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2 is treated as the volume button, so captured must then be an
        // AudioManager. ADJUST_SAME leaves the level as it is and only shows the UI.
        when (kind) {
            2 -> (captured as ShaderViewModel).nextShader()
            else -> (captured as AudioManager).adjustVolume(AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI)
        }
    }
}
