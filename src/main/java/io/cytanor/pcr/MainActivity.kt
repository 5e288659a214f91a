package io.cytanor.pcr

import android.media.AudioManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

/**
 * Holds the cast context and audio manager and ties the cast state listener to the resume and
 * pause cycle.
 */
class MainActivity : ComponentActivity() {

    companion object{
        const val ZERO = 0
    }

    /**
     * Every cast state is matched but none has a handler yet, so registering this listener has no
     * visible effect.
     */
    private val castStateListener = CastStateListener { newState ->
        when(newState){
            CastState.CONNECTING -> {}
            CastState.CONNECTED -> {}
            CastState.NOT_CONNECTED -> {}
            CastState.NO_DEVICES_AVAILABLE -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both services are fetched before setContent so they are ready when the composition first
        // runs.
        castContext = CastContext.getSharedInstance(this)
        audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        enableEdgeToEdge()
        setContent {
            PcrTheme(dynamicColor = true) {
                PcrApp()
            }
        }
    }

    private var castContext: CastContext? = null

    override fun onPause() {
        super.onPause()
        // Removing in onPause matches the add in onResume, so the listener is never registered
        // twice.
        this.castContext?.removeCastStateListener(castStateListener)
    }

    override fun onResume() {
        super.onResume()
        // start runs on every resume, so it must tolerate being called again after a pause.
        mainViewModel.start()
        this.castContext?.addCastStateListener(castStateListener)
    }

    override fun onStop() {
        super.onStop()
        // The player is destroyed on every stop, so any later playback depends on start in
        // onResume.
        mainViewModel.state.mediaPlayer?.destroy()
    }

    private lateinit var audioManager: AudioManager

    private val mainViewModel: MainViewModel by viewModels()
    private val secondaryViewModel: SecondaryViewModel by viewModels()
}
