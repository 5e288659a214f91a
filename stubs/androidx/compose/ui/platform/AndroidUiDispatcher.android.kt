/*
 * Stand-in for Compose UI's Android main-thread dispatcher, AndroidUiDispatcher, which Compose
 * desktop lacks: the members that its frame clock reaches, the choreographer, the lock, the frame
 * callbacks waiting for the next frame and the one choreographer callback that runs them.
 */
package androidx.compose.ui.platform

import android.view.Choreographer

class AndroidUiDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val pendingFrameCallbacks = mutableListOf<Choreographer.FrameCallback>()
    var frameScheduled = false
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            pendingFrameCallbacks.toList().also { pendingFrameCallbacks.clear() }
        }
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }
}
