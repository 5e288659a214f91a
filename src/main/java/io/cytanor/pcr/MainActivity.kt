/*
 * Activity that, on creation, takes the shared Cast context and the system AudioManager, turns on
 * edge-to-edge drawing and sets its Compose content from a MainContentLambda built with this
 * activity. A Cast state listener is registered in onResume and removed in onPause, so it is
 * attached only while the activity is resumed. Two view models are provided lazily through
 * viewModels, each built from MainStateSupplier instances of different kinds.
 */
package io.cytanor.pcr

import android.media.AudioManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.player.MainContentLambda
import app.player.MainStateSupplier
import app.player.ShaderViewModel
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import radio.service.RadioService

@Suppress("UNCHECKED_CAST")
class MainActivity : ComponentActivity() {

    companion object{
        const val ZERO = 0
    }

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

        // castContext is assigned here, before the first onResume, so the null-safe calls in
        // onResume and onPause act on it from then on.
        castContext = CastContext.getSharedInstance(this)
        audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(-1829208468, true, MainContentLambda(this, 0)) as @Composable () -> Unit)
    }

    private var castContext: CastContext? = null

    override fun onPause() {
        super.onPause()
        this.castContext?.removeCastStateListener(castStateListener)
    }

    override fun onResume() {
        super.onResume()
        this.castContext?.addCastStateListener(castStateListener)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager

    /**
     * viewModels returns a Lazy, so nothing is created until value is first read; the first
     * supplier gives the CreationExtras and the second gives the factory.
     */
    @JvmField
    val mainViewModel: Lazy<ShaderViewModel> = viewModels(MainStateSupplier(this, 2) as () -> CreationExtras, MainStateSupplier(this, 0) as () -> ViewModelProvider.Factory)
    @JvmField
    val secondaryViewModel: Lazy<RadioService> = viewModels(MainStateSupplier(this, 5) as () -> CreationExtras, MainStateSupplier(this, 3) as () -> ViewModelProvider.Factory)
}
