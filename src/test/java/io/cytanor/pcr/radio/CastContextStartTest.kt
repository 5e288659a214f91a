/*
 * Runs stage 2 of PlaybackSetup on the main scope against a fresh Cast context and checks that the
 * MediaRouteSelector it builds is written into the state passed in. The launched coroutine only
 * progresses while awaitMain runs the main looper, which it does until the state is filled.
 */
package io.cytanor.pcr.radio

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.mediarouter.media.MediaRouteSelector
import app.player.PlaybackSetup
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Cast context start (PlaybackSetup stage 2): the route selector reaches the state. */
@RunWith(RobolectricTestRunner::class)
class CastContextStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @Test
    fun theCastContextStartStoresTheCastRouteSelector() {
        // One Application stands for one process: the shared context of an earlier test's is not this one's.
        CastContext.instance = null
        // Starts null, so a non-null value can only come from the stage.
        val selector = mutableStateOf<Any?>(null)
        // PlaybackSetup is cast to a suspend lambda on CoroutineScope and invoked with the
        // launched coroutine's own scope.
        MainScope().launch { (PlaybackSetup(app, selector, null, 2) as suspend CoroutineScope.() -> Unit)(this) }
        awaitMain { selector.value != null }
        // Exactly one control category is expected.
        assertEquals(listOf("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845"), (selector.value as MediaRouteSelector).controlCategories)
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
