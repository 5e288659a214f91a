package app.evbenex

import app.functions.Function2
import ob.Unit
import sb.Continuation
import sb.CoroutineContext
import tb.CoroutineSingletons
import ub.SuspendLambda
import lc.u_2
import p0.c1_2
import app.lambda.l_2
import od.ResultKt
import p0.r_2

/**
 * Coroutine state machine for a repeating frame task; label selects where invokeSuspend resumes,
 * savedDelay carries the first value across suspensions.
 */
internal class RepeatingTask(
    private val source: c1_2,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion), Function2<u_2, Continuation<Unit>, Any?> {
    private var savedDelay: Long = 0L
    private var label: Int = 0

    override fun invoke(p1: u_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RepeatingTask).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RepeatingTask(source, completion, caseIndex)

    // label 0: first run, 1: resumed with the first value, 2: resumed after a frame block
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val callContext: CoroutineContext
        val delay: Long
        when (label) {
            0 -> {
                // Rethrows a failure passed in on resume before any work.
                ResultKt.throwOnFailure(result)
                callContext = context
                label = 1
                val readFrameTime = l_2(14)
                // If this suspends, label is already 1, so the resumed result is taken as the
                // first value there.
                val send = r_2.q(callContext).a(readFrameTime, this)
                if (send === suspended) return suspended
                delay = (send as Number).toLong()
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                callContext = context
                delay = (result as Number).toLong()
            }
            2 -> {
                ResultKt.throwOnFailure(result)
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
            if (r_2.q(callContext).a(frameBlock, this) === suspended) break
        }
        return suspended
    }
}
