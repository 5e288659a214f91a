/*
 * Suspends a coroutine until the next frame, then runs onFrame with that frame's time in
 * nanoseconds and resumes with its result or its thrown exception. The file-level suppression lets
 * it reach internal members of the Compose runtime and UI classes used below. Each constructor
 * fixes a mode and the matching pair of frameSource and coordinator, and await casts both
 * according to that mode. The latch mode first suspends until its Latch is open and then hands the
 * same onFrame to the wrapped FrameAwaiter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.frame

import android.view.Choreographer
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Latch
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only the constructors below pair mode with frameSource and coordinator, so await's casts hold
 * for every instance they create.
 */
class FrameAwaiter private constructor(
    // 0: choreographer clock, 1: registry-backed clock, 2: waits for a latch, then delegates to another clock
    private val mode: Int,
    private val frameSource: Any,
    private val coordinator: Any,
) : CoroutineContext.Element {
    constructor(choreographer: Choreographer, dispatcher: AndroidUiDispatcher) : this(0, choreographer, dispatcher)
    /**
     * The Latch is created fresh here, so each wrapping instance has its own gate in front of
     * frameClock.
     */
    constructor(frameClock: FrameAwaiter) : this(2, frameClock, Latch())
    /**
     * The queue is private to this instance, and frameSource is handed to it with each awaiter
     * that await adds.
     */
    constructor(frameSource: () -> Unit) : this(1, frameSource, AwaiterQueue<BroadcastFrameClock.FrameAwaiter<*>>())

    suspend fun <R> await(onFrame: (Long) -> R): R = when (mode) {
        0 -> suspendCancellableCoroutine<R> { continuation ->
            val dispatcher = coordinator as AndroidUiDispatcher
            val choreographer = frameSource as Choreographer
            // runCatching turns an exception from onFrame into a failed resume of the awaiting
            // coroutine instead of letting it escape the Choreographer callback.
            val callback = Choreographer.FrameCallback { frameTimeNanos -> continuation.resumeWith(runCatching { onFrame(frameTimeNanos) }) }
            // When the dispatcher drives this same Choreographer, the callback joins the
            // dispatcher's pending list so it runs inside the dispatcher's own frame pass;
            // otherwise it is posted on its own.
            if (dispatcher.choreographer == choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.add(callback)
                    // The frameScheduled flag makes several awaits before one frame post
                    // dispatchCallback once: two calls add two callbacks but only one post.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }
                // Cancelling removes just this callback from the pending list; frameScheduled and
                // the posted dispatchCallback are left as they are.
                continuation.invokeOnCancellation {
                    synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
                }
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
        1 -> suspendCancellableCoroutine<R> { continuation ->
            val registry = coordinator as AwaiterQueue<BroadcastFrameClock.FrameAwaiter<*>>
            val request = BroadcastFrameClock.FrameAwaiter(onFrame, continuation)
            request.continuation = continuation
            request.onFrame = onFrame
            // The returned handle is what cancellation uses to withdraw this request from the
            // queue.
            val handle = registry.addAwaiter(request, frameSource as () -> Unit)
            continuation.invokeOnCancellation { handle.cancel() }
        }
        else -> {
            val latch = coordinator as Latch
            // Reading isOpen under the latch's lock gives a fast path: an open latch skips
            // suspension entirely.
            val isOpen = synchronized(latch.lock) { latch.isOpen }
            if (!isOpen) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(latch.lock) {
                        (latch.awaiters as MutableList<Continuation<Unit>>).add(continuation)
                    }
                    // A cancelled waiter is taken out of the latch's list under the same lock used
                    // to add it.
                    continuation.invokeOnCancellation { synchronized(latch.lock) { latch.awaiters.remove(continuation) } }
                }
            }
            (frameSource as FrameAwaiter).await(onFrame)
        }
    }

    /**
     * Using MonotonicFrameClock.Key means adding this element to a context replaces whatever is
     * stored under that key.
     */
    override val key: CoroutineContext.Key<*> get() = MonotonicFrameClock.Key
}
