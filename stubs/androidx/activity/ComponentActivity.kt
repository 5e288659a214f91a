/*
 * Stand-in for androidx.activity.ComponentActivity (androidx.activity is not served on Maven
 * Central): an Activity that owns a ViewModelStore, makes its view models with the Application
 * when their class takes one, and holds the Compose content that setContent gives it, which the
 * phone (stubs/phone) shows. The copy of its lazy initializers (app/ui2/ActivityInitializer) reads
 * its lifecycle registry and fully-drawn executor, and makes its back dispatcher.
 */
package androidx.activity

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.AndroidViewModel
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui2.ActivityInitializer
import java.util.concurrent.Executor
import kotlin.reflect.KClass

open class ComponentActivity : android.app.Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory, LifecycleOwner {
    override val viewModelStore = ViewModelStore()

    @JvmField
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** Where the fully-drawn report runs: on the main thread. */
    @JvmField
    val reportFullyDrawnExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /** Made on first use by its initializer (the copy's default kind). */
    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy { ActivityInitializer(this, 4).invoke() as OnBackPressedDispatcher }

    /** The content that setContent gave, shown by the phone. */
    var content: (@Composable () -> Unit)? = null

    /**
     * Unlike androidx, whose default factory is a SavedStateViewModelFactory, this one only
     * reflects: an AndroidViewModel needs an (Application) constructor and any other view model a
     * no-argument one, else NoSuchMethodException; extras and SavedStateHandle are ignored.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            if (AndroidViewModel::class.java.isAssignableFrom(modelClass.java)) {
                modelClass.java.getConstructor(Application::class.java).newInstance(application)
            } else {
                modelClass.java.getConstructor().newInstance()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
    }

    companion object {
        /**
         * Activity's own onBackPressed, the back dispatcher's fallback. The real class reaches it
         * through a compiler-made accessor; the R8 copy in app/ui2 (ActivityRunnable) calls it
         * under this name.
         */
        @JvmStatic
        fun runFallback(activity: ComponentActivity) = activity.superOnBackPressed()
    }

    @Suppress("DEPRECATION")
    private fun superOnBackPressed() = super.onBackPressed()
}

/** Lays the content out behind the system bars. */
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
}
