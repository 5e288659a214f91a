package app.frame

import android.view.Choreographer
import ui.drawable.a_2
import ui.drawable.b_2
import d0.t0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import p0.e_2
import p0.f_2
import p0.r1_2

/**
 * Suspends until the next frame and runs onFrame with that frame's time; the mode picks which
 * clock supplies it.
 */
class FrameAwaiter private constructor(
    // 0: choreographer clock, 1: registry-backed clock, 2: waits for a latch, then delegates to another clock
    private val mode: Int,
    private val frameSource: Any,
    private val coordinator: Any,
) : CoroutineContext.Element {
    constructor(choreographer: Choreographer, dispatcher: LifecycleRegistryHolder) : this(0, choreographer, dispatcher)
    constructor(frameClock: FrameAwaiter) : this(2, frameClock, t0_2(4))
    constructor(frameSource: r1_2) : this(1, frameSource, androidx.lifecycle.p0_2())

    suspend fun <R> await(onFrame: (Long) -> R): R = when (mode) {
        0 -> suspendCancellableCoroutine<R> { continuation ->
            val dispatcher = coordinator as LifecycleRegistryHolder
            val choreographer = frameSource as Choreographer
            val callback = FrameCallback(continuation, this, onFrame)
            // When this awaiter shares the holder's choreographer, callbacks are batched so that
            // only one choreographer callback is posted per frame.
            if (dispatcher.choreographer == choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.add(callback)
                    // frameScheduled stays true until the holder's dispatch callback runs, so
                    // later awaiters in the same frame only join the pending list.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }
                // Cancelling drops the callback from the batch so a cancelled continuation is
                // never resumed.
                continuation.invokeOnCancellation {
                    synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
                }
            } else {
                // With a different choreographer, each await posts its own callback and removes it
                // on cancellation.
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
        1 -> suspendCancellableCoroutine<R> { continuation ->
            val registry = coordinator as androidx.lifecycle.p0_2
            val request = e_2()
            request.a = continuation
            request.b = onFrame
            val handle = registry.h(request, frameSource as r1_2)
            continuation.invokeOnCancellation(b_2(1, handle))
        }
        else -> {
            val latch = coordinator as t0_2
            // The latch is read under its lock; once open, awaiters go straight to the delegate
            // clock.
            val isOpen = synchronized(latch.o) { latch.n }
            if (!isOpen) {
                // The continuation is queued under the same lock, and the cancellation handler
                // gets the latch and continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(latch.o) {
                        (latch.p as ArrayList<Any>).add(continuation)
                    }
                    continuation.invokeOnCancellation(a_2(latch, continuation, 1))
                }
            }
            (frameSource as FrameAwaiter).await(onFrame)
        }
    }

    override val key: CoroutineContext.Key<*> get() = f_2.p
}
