package app.lambda

import android.media.AudioManager

/**
 * The volume dialog's change callback (kind 2): maps a 0..100 value onto the music stream's volume
 * range, truncating toward zero (50 with a max of 15 sets 7). With no AudioManager nothing is set.
 */
class ModeLambda(private val kind: Int, private val captured: Any?) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        val audioManager = captured as AudioManager?
        val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, (percent.toFloat() / 100 * max).toInt(), 0)
    }
}
