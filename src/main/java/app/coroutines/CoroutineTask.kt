package app.coroutines

import app.lambda.l1_2
import a5.k0_2
import app.functions.Function2
import app.functions.Function3
import b2.j0_2
import d2.c1_2
import d2.f0_2
import app.coroutines.a_2
import app.coroutines.d_2
import app.frame.j1_2
import app.frame.n2_2
import app.frame.p0_2
import g7.c0_2
import g7.v_2
import i1.t_2
import java.util.concurrent.CancellationException
import ui.compose.p5_2
import lc.CancellableContinuationImpl
import lc.CoroutineScope
import lc.CoroutineStart
import lc.u0_2
import nc.o_2
import nc.q_2
import ob.Pair
import ob.Unit
import oc.s_2
import p0.g1_2
import p0.n1_2
import p0.q2_2
import p0.w0_2
import pb.m_2
import sb.Continuation
import sb.CoroutineContext
import sb.EmptyCoroutineContext
import t.h1_2
import tb.CoroutineSingletons
import ub.SuspendLambda
import v.MutatePriority
import v.a1_2
import v.z0_2
import w.a0_2
import w.m2_2
import w.o2_2
import w.r0_2
import w.u1_2
import w.w_2
import w.x_2
import w.z2_2
import y.j

// Several suspend blocks share this class; label selects the block that runs.
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * resumeState is 0 before the first step. Each branch sets it just before a suspending call,
     * so the resume path knows which point it is continuing from. Any value a branch does not
     * expect raises IllegalStateException.
     */
    @JvmField
    var resumeState: Int = 0

    @JvmField
    var receiver: Any? = null

    @JvmField
    val label: Int

    @JvmField
    var capturedA: Any? = null

    @JvmField
    val capturedB: Any?

    constructor(owner: k0_2?, block: Function3<Any?, Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 12
        capturedA = block as SuspendLambda?
        capturedB = owner
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        label = id
        receiver = first
        capturedA = second
        capturedB = third
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        label = id
        capturedA = first
        capturedB = second
    }

    /**
     * Only label 18 uses this constructor. It waits for the job first and then runs the block.
     */
    constructor(job: u0_2?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 18
        capturedA = job
        capturedB = block as SuspendLambda?
    }

    /**
     * Only label 1 uses this constructor. The iterator is created lazily on the first step.
     */
    constructor(channel: nc.c_2?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 1
        capturedB = channel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label) {
            // invoke is the entry point used by the coroutine machinery. It makes a fresh copy
            // through create, so each call starts with resumeState 0 and its own captured values,
            // then runs the first step.
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            1 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            2 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            3 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            4 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            5 -> return (create(p1 as n1_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            6 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            7 -> return (create(p1 as n1_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            8 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            9 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            10 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            11 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            12 -> return (create(p1 as x_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            13 -> return (create(p1 as Pair<*, *>?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            14 -> return (create(p1 as u1_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            15 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            16 -> return (create(p1 as m2_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            17 -> return (create(p1 as u1_2?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            18 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
            else -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * create copies the captured values into a new task with the same label. Labels that take a
     * receiver argument store the incoming value in receiver. Labels 0, 3, 8, 9, 10, 15 and the
     * default keep the receiver that was captured on this instance instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (label) {
            0 -> return CoroutineTask(receiver as d_2?, capturedA as c1_2?, capturedB as f0_2?, completion, 0)
            1 -> return CoroutineTask(capturedB as nc.c_2?, completion)
            2 -> return CoroutineTask(capturedA as oc.n_2?, capturedB as p5_2?, completion, 2)
            3 -> return CoroutineTask(receiver as t_2?, capturedA as w0_2?, capturedB as p5_2?, completion, 3)
            4 -> {
                val task = CoroutineTask(capturedA as p0.u1_2?, capturedB as p0_2?, completion, 4)
                task.receiver = value
                return task
            }
            5 -> {
                val task = CoroutineTask(capturedA as CoroutineContext?, capturedB as oc.d_2?, completion, 5)
                task.receiver = value
                return task
            }
            6 -> {
                val task = CoroutineTask(capturedA as oc.e_2?, capturedB as pc.f_2?, completion, 6)
                task.receiver = value
                return task
            }
            7 -> {
                val task = CoroutineTask(capturedA as h1_2?, capturedB as w0_2?, completion, 7)
                task.receiver = value
                return task
            }
            8 -> return CoroutineTask(receiver as y.i_2?, capturedA as j?, capturedB as lc.f0_2?, completion, 8)
            9 -> return CoroutineTask(receiver as y.i_2?, capturedA as y.h_2?, capturedB as lc.f0_2?, completion, 9)
            10 -> return CoroutineTask(receiver as Function2<Any?, Any?, Any?>?, capturedA, capturedB as CoroutineScope?, completion, 10)
            11 -> {
                val task = CoroutineTask(capturedA as ac.a_2?, capturedB as Function2<Any?, Any?, Any?>?, completion, 11)
                task.receiver = value
                return task
            }
            12 -> {
                val block = capturedA as SuspendLambda?
                val task = CoroutineTask(capturedB as k0_2?, block as Function3<Any?, Any?, Any?, Any?>?, completion)
                task.receiver = value
                return task
            }
            13 -> {
                val task = CoroutineTask(capturedA as ac.g_2?, capturedB as k0_2?, completion, 13)
                task.receiver = value
                return task
            }
            14 -> {
                val task = CoroutineTask(capturedA as a8.h_2?, capturedB as Function2<Any?, Any?, Any?>?, completion, 14)
                task.receiver = value
                return task
            }
            15 -> return CoroutineTask(receiver as a8.h_2?, capturedA as MutatePriority?, capturedB as Function2<Any?, Any?, Any?>?, completion, 15)
            16 -> {
                val task = CoroutineTask(capturedA as r0_2?, capturedB as o2_2?, completion, 16)
                task.receiver = value
                return task
            }
            17 -> {
                val task = CoroutineTask(capturedA as o2_2?, capturedB as Function2<Any?, Any?, Any?>?, completion, 17)
                task.receiver = value
                return task
            }
            18 -> {
                val task = CoroutineTask(capturedA as u0_2?, (capturedB as SuspendLambda?) as Function2<Any?, Any?, Any?>?, completion)
                task.receiver = value
                return task
            }
            else -> return CoroutineTask(receiver as c0_2?, capturedA as v_2?, capturedB as ac.a_2?, completion, 19)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                var outcome: Any? = Unit.INSTANCE
                val node = receiver as d_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                // State 1 means the continuation was resumed after the bring-into-view request
                // suspended. The only work left is to rethrow any failure carried in result.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val responder: w_2 = node.B
                    val localRect = a_2(node, capturedA as c1_2?, capturedB as f0_2?)
                    // resumeState is set before the request is queued, because resuming may happen
                    // from the queue's processing as soon as the continuation is registered.
                    resumeState = 1
                    val bounds = localRect.a() as j1.c_2?
                    var requestResult: Any?
                    // Only bounds that are not already fully visible are queued.
                    if (bounds != null && !w_2.F0(responder, bounds, 0L, 0L, 3)) {
                        // The continuation is resumed by the queue once the request is handled. It
                        // is cancelled if the request is dropped.
                        val continuation = CancellableContinuationImpl(1, e9.a_2.M(this))
                        continuation.initCancellability()
                        val request = w.t_2(localRect, continuation)
                        val queue = responder.F
                        val requests = queue.a
                        val requestBounds = localRect.a() as j1.c_2?
                        if (requestBounds == null) {
                            continuation.resumeWith(outcome)
                        } else {
                            // The cancellation handler is attached before insertion. That way a
                            // cancelled caller's request is removed from the queue even if it was
                            // just added.
                            continuation.invokeOnCancellation(l1_2(queue, request, 28))
                            // Indices run from 0 to size - 1, and the walk starts at the last
                            // index. For example, with 3 queued requests it visits 2, 1, 0.
                            val indices = m_2.Y(0, requests.p)
                            val first = indices.n
                            var index = indices.o
                            var inserted = false
                            // Walk the queue from the newest request to the oldest.
                            if (first <= index) {
                                while (true) {
                                    val otherBounds = (requests.n[index] as w.t_2).a.a() as j1.c_2?
                                    if (otherBounds != null) {
                                        val intersection = requestBounds.c(otherBounds)
                                        // An intersection equal to the new bounds means the new
                                        // rectangle lies inside an existing request. The new
                                        // request is placed right after that one, and the search
                                        // stops.
                                        if (intersection == requestBounds) {
                                            requests.a(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != otherBounds) {
                                            // When the overlap is not the whole of the older
                                            // request, queued requests are cancelled with this
                                            // cause.
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = requests.p - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (requests.n[index] as w.t_2).b.l(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no queued request contains the new bounds, the request goes to
                            // the front of the queue at index 0.
                            if (!inserted) {
                                requests.a(0, request)
                            }
                            // Processing is started only when the responder is not already
                            // running. This avoids starting a second pass while one is in
                            // progress.
                            if (!responder.I) {
                                responder.G0(0L)
                            }
                        }
                        // getResult returns COROUTINE_SUSPENDED while the request is pending. Any
                        // other value is replaced by Unit, so callers never see the queue's result
                        // value.
                        requestResult = continuation.getResult()
                        if (requestResult !== suspended) {
                            requestResult = outcome
                        }
                    } else {
                        requestResult = outcome
                    }
                    if (requestResult === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                val channel: q_2
                var hasNext: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the channel and iterator are restored from receiver and
                    // capturedA, where they were stored before suspending.
                    channel = receiver as q_2
                } else {
                    od.h_2.O(result)
                    channel = capturedB as nc.c_2
                }
                try {
                    val iterator: nc.b_2
                    if (state != 0) {
                        iterator = capturedA as nc.b_2
                        od.h_2.O(result)
                    } else {
                        iterator = nc.b_2(channel as nc.c_2)
                        // The channel and iterator are saved before every hasNext call. A
                        // suspended call would otherwise lose them.
                        receiver = channel
                        capturedA = iterator
                        resumeState = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // The loop runs once per received element. It ends when hasNext returns false,
                    // meaning the channel is closed.
                    while (hasNext as Boolean) {
                        iterator.c()
                        // The flag is cleared for each element before the pending changes are
                        // checked.
                        j1_2.b.set(false)
                        var hasChanges = false
                        // The modified set is read under the shared lock, so the check does not
                        // race with writers. The follow-up call is made after the lock is
                        // released.
                        synchronized(b1.q_2.c) {
                            val modified = b1.q_2.j_2.h
                            if (modified != null) {
                                if (modified.h()) {
                                    hasChanges = true
                                }
                            }
                        }
                        if (hasChanges) {
                            b1.q_2.a()
                        }
                        receiver = channel
                        capturedA = iterator
                        resumeState = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failure that is not already a CancellationException is wrapped, with the
                    // original kept as the cause. The channel is then cancelled and the original
                    // throwable is rethrown.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.c(cause)
                    throw e
                }
                // On normal completion the channel is cancelled with a null cause, so the channel
                // is always released whether the loop ends or fails.
                channel.c(null)
                return Unit.INSTANCE
            }
            2 -> {
                val flow = capturedA as oc.n_2?
                val tooltipState = capturedB as p5_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                var failure: Throwable? = null
                // State 1 resumes after the mutate call. State 2 resumes after the dismiss on
                // success. State 3 resumes after the dismiss on failure and rethrows the failure
                // saved in receiver.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            val error = receiver as Throwable
                            od.h_2.O(result)
                            throw error
                        }
                        od.h_2.O(result)
                        return Unit.INSTANCE
                    }
                    // A failure from the mutate call is caught here. This lets the dismiss step
                    // below still run before the failure is rethrown.
                    try {
                        od.h_2.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    od.h_2.O(result)
                    try {
                        (flow as oc.c0_2).i(null, true)
                        resumeState = 1
                        if (tooltipState.c(MutatePriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure the dismiss runs first and the failure is rethrown afterwards.
                // Storing the failure in receiver keeps it available if the dismiss suspends.
                if (failure != null) {
                    if (tooltipState.b()) {
                        val dismiss = m0.j(tooltipState, null)
                        receiver = failure
                        resumeState = 3
                        if (s_2.c(flow, dismiss, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // The dismiss happens only while tooltipState.b() is still true after the mutate.
                // Otherwise the branch returns Unit directly.
                if (tooltipState.b()) {
                    val dismiss = m0.j(tooltipState, null)
                    resumeState = 2
                    if (s_2.c(flow, dismiss, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            3 -> {
                val visibility = receiver as t_2
                val tooltipState = capturedB as p5_2
                val shown = capturedA as w0_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    // Label 3 first checks visibility before suspending, and checks it again
                    // afterwards. If it changed while suspended, the shown flag is cleared and
                    // tooltipState.a() is called.
                    if (visibility.a()) {
                        shown.setValue(true)
                        resumeState = 1
                        if (tooltipState.c(MutatePriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // All three conditions must hold. The flag set earlier in this call must still be
                // true, the state must still report b(), and visibility must have gone false.
                if (shown.getValue() as Boolean && tooltipState.b() && !visibility.a()) {
                    shown.setValue(false)
                    tooltipState.a()
                }
                return Unit.INSTANCE
            }
            4 -> {
                // On the first step label 4 always returns COROUTINE_SUSPENDED, whatever
                // producer.h returns. Completion comes only through resumption, which then yields
                // Unit.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                    outcome = Unit.INSTANCE
                } else {
                    od.h_2.O(result)
                    val scope = receiver as CoroutineScope?
                    val producer = capturedA as p0.u1_2
                    val snapshot = capturedB as p0_2?
                    resumeState = 1
                    producer.h(scope, snapshot, this)
                }
                return outcome
            }
            5 -> {
                val flow = capturedB as oc.d_2
                val context = capturedA as CoroutineContext?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    // Two suspension points share one resume path. State 1 is the direct collect,
                    // and state 2 is the collect switched to another context.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val producer = receiver as n1_2?
                    if (context == EmptyCoroutineContext.INSTANCE) {
                        val collector = q2_2(0, producer)
                        resumeState = 1
                        if (flow.l(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = b3.m_2(flow, producer, null, 7)
                        resumeState = 2
                        if (lc.x_2.x(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit.INSTANCE
            }
            6 -> {
                var outcome: Any? = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val scope = receiver as CoroutineScope?
                    val collector = capturedA as oc.e_2?
                    val channelFlow = capturedB as pc.f_2
                    val context = channelFlow.n
                    val capacity = channelFlow.o
                    // A capacity of -3 is passed on as -2. Every other capacity is used unchanged.
                    val produceCapacity = if (capacity == -3) -2 else capacity
                    val overflow = channelFlow.p
                    // The producer is started with CoroutineStart.ATOMIC, so it begins running
                    // even if cancellation arrives before it starts.
                    val start = CoroutineStart.ATOMIC
                    val block = pc.e_2(channelFlow, null, 0)
                    val channel = nc.j.a(produceCapacity, 4, overflow)
                    // The producer's context combines the calling scope with the flow's own
                    // context.
                    val newContext = lc.x_2.q(scope, context)
                    val producer = o_2(newContext, channel)
                    producer.g0(start, producer, block)
                    resumeState = 1
                    val emitted = s_2.e(collector, producer, true, this)
                    // This maps any non-suspended result of the emit call to Unit, so only
                    // COROUTINE_SUSPENDED is passed through.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val holder = capturedA as h1_2?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val producer = receiver as n1_2?
                    val reader = j0_2(10, holder)
                    val producerBlock = n2_2(reader, null)
                    val flow = h5.w_2(producerBlock)
                    val collector = oc.h_2(producer, holder, capturedB as w0_2?, 2)
                    resumeState = 1
                    if (flow.l(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val source = receiver as y.i_2
                    val interaction = capturedA as j?
                    resumeState = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is invoked only after source.a has completed, and only when it is
                // non-null. If source.a throws, the handle is not invoked.
                val handle = capturedB as lc.f0_2?
                if (handle != null) {
                    handle.a()
                }
                return Unit.INSTANCE
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val source = receiver as y.i_2
                    val interaction = capturedA as y.h_2?
                    resumeState = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is invoked only after source.a has completed, and only when it is
                // non-null. If source.a throws, the handle is not invoked, as in label 8.
                val handle = capturedB as lc.f0_2?
                if (handle != null) {
                    handle.a()
                }
                return Unit.INSTANCE
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val argument = capturedA
                    resumeState = 1
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                // The scope is cancelled only after the block returns normally. A failure in the
                // block propagates without this call.
                lc.x_2.b(capturedB as CoroutineScope?, w.a_2())
                return Unit.INSTANCE
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val scope = receiver as CoroutineScope?
                    val previous = bc.s_2()
                    val block = capturedA as ac.a_2?
                    val producerBlock = n2_2(block, null)
                    val flow = h5.w_2(producerBlock)
                    val collector = oc.h_2(previous, scope, capturedB as Function2<Any?, Any?, Any?>?, 3)
                    resumeState = 1
                    if (flow.l(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val scope = receiver as x_2?
                    val block = capturedA as SuspendLambda?
                    val target = (capturedB as k0_2).k as w.n_2?
                    resumeState = 1
                    if ((block as Function3<Any?, Any?, Any?, Any?>).invoke(target, scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    // The pair's first value is the scope and its second is passed to the block as
                    // an extra argument.
                    val pair = receiver as Pair<*, *>
                    val scope = pair.first as x_2?
                    val argument = pair.second
                    val block = capturedA as ac.g_2
                    val target = (capturedB as k0_2).k as w.n_2?
                    resumeState = 1
                    if (block.k(target, scope, argument, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            14 -> {
                // The active flag is true only while the block runs. It is reset to false on both
                // the success path and the failure path.
                val active = (capturedA as a8.h_2).d as g1_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        od.h_2.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    od.h_2.O(result)
                    val scope = receiver as u1_2?
                    active.setValue(true)
                    try {
                        val block = capturedB as Function2<Any?, Any?, Any?>
                        resumeState = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    active.setValue(false)
                    throw failure
                }
                active.setValue(false)
                return Unit.INSTANCE
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val holder = receiver as a8.h_2
                    val mutex = holder.c as a1_2
                    val scrollScope = holder.b as a0_2?
                    val priority = capturedA as MutatePriority?
                    val block = CoroutineTask(holder, capturedB as Function2<Any?, Any?, Any?>?, null, 14)
                    resumeState = 1
                    if (lc.x_2.c(z0_2(priority, mutex, block, scrollScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val scope = receiver as m2_2?
                    val logic = capturedA as r0_2
                    val owner = capturedB as o2_2?
                    val handler = z2_2(scope, owner, 1)
                    resumeState = 1
                    if (logic.i(handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    val scope = receiver as u1_2?
                    val owner = capturedA as o2_2
                    // The owner's k is set to the current scope before the block runs against
                    // owner.l.
                    owner.k = scope
                    val block = capturedB as Function2<Any?, Any?, Any?>
                    val target = owner.l
                    resumeState = 1
                    if (block.invoke(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                val scope: CoroutineScope?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        od.h_2.O(result)
                        return Unit.INSTANCE
                    }
                    scope = receiver as CoroutineScope?
                    od.h_2.O(result)
                } else {
                    od.h_2.O(result)
                    scope = receiver as CoroutineScope?
                    val job = capturedA as u0_2
                    receiver = scope
                    resumeState = 1
                    // The block runs only after the job completes, and it runs even if the job
                    // ended by cancellation, provided n does not throw.
                    if (job.n(this) === suspended) {
                        return suspended
                    }
                }
                val block = capturedB as SuspendLambda?
                receiver = null
                resumeState = 2
                if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                // After resuming, this branch always throws a9.b_2, so it never returns normally.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    od.h_2.O(result)
                    throw a9.b_2()
                }
                od.h_2.O(result)
                val target = receiver as c0_2?
                val source = capturedA as v_2?
                val block = capturedB as ac.a_2?
                resumeState = 1
                // The first step always returns COROUTINE_SUSPENDED, ignoring J's return value.
                // Completion comes only through resumption.
                a.a_2.J(target, source, block, this)
                return suspended
            }
        }
    }
}
