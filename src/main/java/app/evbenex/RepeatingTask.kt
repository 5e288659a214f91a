@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.evbenex

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine state machine for a repeating frame task; label selects where invokeSuspend resumes,
 * savedDelay carries the first value across suspensions.
 */
internal class RepeatingTask(
    private val source: MutableFloatState,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var savedDelay: Long = 0L
    private var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RepeatingTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RepeatingTask(source, completion, caseIndex)

    // label 0: first run, 1: resumed with the first value, 2: resumed after a frame block
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val callContext: CoroutineContext
        val delay: Long
        when (label) {
            0 -> {
                // Rethrows a failure passed in on resume before any work.
                result.throwOnFailure()
                callContext = context
                label = 1
                val readFrameTime = { frameTimeNanos: Long -> frameTimeNanos }
                // If this suspends, label is already 1, so the resumed result is taken as the
                // first value there.
                val send = suspend { callContext.monotonicFrameClock.withFrameNanos(readFrameTime) }.startCoroutineUninterceptedOrReturn(this)
                if (send === suspended) return suspended
                delay = (send as Number).toLong()
            }
            1 -> {
                result.throwOnFailure()
                callContext = context
                delay = (result.value as Number).toLong()
            }
            2 -> {
                result.throwOnFailure()
                callContext = context
                // Restored from savedDelay because locals are lost across suspension; the loop
                // reuses the first value every frame.
                delay = savedDelay
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val frameBlock = ShaderTimeLambda(delay, source, caseIndex)
            savedDelay = delay
            label = 2
            // Loops only while the frame block completes without suspending; on suspension it
            // returns and resumes at label 2 with savedDelay.
            if (suspend { callContext.monotonicFrameClock.withFrameNanos(frameBlock) }.startCoroutineUninterceptedOrReturn(this) === suspended) break
        }
        return suspended
    }
}
