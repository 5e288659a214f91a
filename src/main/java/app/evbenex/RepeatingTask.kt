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
 * savedStartTime carries the first frame's time across suspensions.
 */
internal class RepeatingTask(
    private val source: MutableFloatState,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var savedStartTime: Long = 0L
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
        val startTime: Long
        when (label) {
            0 -> {
                // Rethrows a failure passed in on resume before any work.
                result.throwOnFailure()
                callContext = context
                label = 1
                val readFrameTime = { frameTimeNanos: Long -> frameTimeNanos }
                // If this suspends, label is already 1, so the resumed result is taken as the
                // first frame's time there.
                val firstFrame = suspend { callContext.monotonicFrameClock.withFrameNanos(readFrameTime) }.startCoroutineUninterceptedOrReturn(this)
                if (firstFrame === suspended) return suspended
                startTime = (firstFrame as Number).toLong()
            }
            1 -> {
                result.throwOnFailure()
                callContext = context
                startTime = (result.value as Number).toLong()
            }
            2 -> {
                result.throwOnFailure()
                callContext = context
                // Restored from savedStartTime because locals are lost across suspension; the loop
                // reuses the first frame's time every frame.
                startTime = savedStartTime
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val frameBlock = ShaderTimeLambda(startTime, source, caseIndex)
            savedStartTime = startTime
            label = 2
            // Loops only while the frame block completes without suspending; on suspension it
            // returns and resumes at label 2 with savedStartTime.
            if (suspend { callContext.monotonicFrameClock.withFrameNanos(frameBlock) }.startCoroutineUninterceptedOrReturn(this) === suspended) break
        }
        return suspended
    }
}
