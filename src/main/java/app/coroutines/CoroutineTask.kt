/*
 * Packs many small suspend blocks into one SuspendLambda, and the label fixed at construction
 * decides which block a task runs. A caller starts a block through Function2.invoke. invoke calls
 * create, which builds a fresh task carrying the same label and captured fields, usually with the
 * invoke argument stored in receiver, then steps that new task once. invokeSuspend is a resumable
 * step function: resumeState records where the block is parked, and each resumption reenters the
 * same label branch just after that point. receiver, capturedA and capturedB hold the block's
 * inputs, and labels 1, 2 and 18 also park values in them across suspensions. The blocks drive
 * Compose work: bring-into-view queuing, snapshot apply notifications, tooltip show and dismiss,
 * flow-to-state collection, interaction emission, anchored drags and guarded scrolling.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.coroutines

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.localRectOf
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

// Several suspend blocks share this class; label selects the block that runs.
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The suspension point the current block is parked at. 0 means not started, and a value the
     * branch does not expect makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var resumeState: Int = 0

    /**
     * The block's first input, which createTask usually fills with the argument passed to invoke.
     * Labels 1, 2 and 18 also park a value here while suspended: the channel, the failure and the
     * scope.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Chooses the branch in invoke, createTask and invokeSuspend. It never changes after
     * construction and is passed on to every task createTask builds.
     */
    @JvmField
    val label: Int

    /**
     * The second captured input. Label 1 overwrites it with the channel iterator while suspended
     * in hasNext.
     */
    @JvmField
    var capturedA: Any? = null

    /**
     * The third captured input. It is read-only, so it stays the same through every step of a
     * task.
     */
    @JvmField
    val capturedB: Any?

    constructor(owner: AnchoredDraggableState<*>?, block: Function3<Any?, Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        // The label-12 form stores its arguments crosswise: the block goes into capturedA and the
        // owner into capturedB, which is where the label-12 branch reads them.
        label = 12
        capturedA = block
        capturedB = owner
    }

    /**
     * The three-input form. The caller's id becomes the label, so the three values must have the
     * types that label's branch casts to, or the first step throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        label = id
        receiver = first
        capturedA = second
        capturedB = third
    }

    /**
     * The two-input form. receiver stays null here, and for labels that need it createTask sets it
     * to the invoke argument afterwards.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        label = id
        capturedA = first
        capturedB = second
    }

    /**
     * The label-18 form: capturedA holds the job to wait for and capturedB the block to run once
     * that job has ended.
     */
    constructor(job: Job?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 18
        capturedA = job
        capturedB = block
    }

    /**
     * The label-1 form captures only the channel. receiver and capturedA are filled in while the
     * channel is iterated.
     */
    constructor(channel: Channel<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 1
        capturedB = channel
    }

    /**
     * Starts a fresh run by creating a new task from the captured fields and stepping it once with
     * a successful Unit result, so this instance is not itself stepped. p1 is cast to the receiver
     * type the chosen branch expects. For labels 0 to 18 the first step's result is returned,
     * either the block's value or COROUTINE_SUSPENDED. Any other label returns COROUTINE_SUSPENDED
     * whatever the step produced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label) {
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            3 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            4 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            5 -> return (create(p1 as ProduceStateScope<*>?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            6 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            7 -> return (create(p1 as ProduceStateScope<*>?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            8 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            9 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            10 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            11 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            12 -> return (create(p1 as DraggableAnchors<*>?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            13 -> return (create(p1 as Pair<*, *>?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            14 -> return (create(p1 as ScrollScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            15 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            16 -> return (create(p1 as Any?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            17 -> return (create(p1 as ScrollScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            18 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Satisfies SuspendLambda's factory. It only widens the completion type and hands off to
     * createTask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return createTask(value, completion) as Continuation<Unit>
    }

    /**
     * Builds the task that actually runs by passing the captured fields back through the
     * constructor that puts them in the same slots; two-input labels then store value in receiver.
     * Labels 0, 1, 2, 3, 8, 9, 10, 15 and the default ignore value, because all their inputs were
     * fixed when this task was built.
     */
    private fun createTask(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (label) {
            0 -> return CoroutineTask(receiver as BringIntoViewResponderNode?, capturedA as LayoutCoordinates?, capturedB as (() -> Rect?)?, completion, 0)
            // This constructor sets label 1 by itself and carries over only the channel.
            1 -> return CoroutineTask(capturedB as Channel<*>?, completion)
            2 -> return CoroutineTask(capturedA as MutableStateFlow<Boolean>?, capturedB as TooltipState?, completion, 2)
            3 -> return CoroutineTask(receiver as FocusState?, capturedA as MutableState<Boolean>?, capturedB as TooltipState?, completion, 3)
            4 -> {
                val task = CoroutineTask(capturedA as (suspend (Any?, Any?) -> Any?)?, capturedB, completion, 4)
                task.receiver = value
                return task
            }
            5 -> {
                val task = CoroutineTask(capturedA as CoroutineContext?, capturedB as Flow<*>?, completion, 5)
                task.receiver = value
                return task
            }
            6 -> {
                val task = CoroutineTask(capturedA as FlowCollector<*>?, capturedB as ChannelFlow<*>?, completion, 6)
                task.receiver = value
                return task
            }
            7 -> {
                val task = CoroutineTask(capturedA as State<*>?, capturedB as MutableState<*>?, completion, 7)
                task.receiver = value
                return task
            }
            8 -> return CoroutineTask(receiver as MutableInteractionSource?, capturedA as FocusInteraction.Focus?, capturedB as DisposableHandle?, completion, 8)
            9 -> return CoroutineTask(receiver as MutableInteractionSource?, capturedA as Interaction?, capturedB as DisposableHandle?, completion, 9)
            10 -> return CoroutineTask(receiver as Function2<Any?, Any?, Any?>?, capturedA, capturedB as CoroutineScope?, completion, 10)
            11 -> {
                val task = CoroutineTask(capturedA as Function0<*>?, capturedB as Function2<Any?, Any?, Any?>?, completion, 11)
                task.receiver = value
                return task
            }
            12 -> {
                // The arguments go back in owner-then-block order because this constructor swaps
                // them into capturedB and capturedA.
                val task = CoroutineTask(capturedB as AnchoredDraggableState<*>?, capturedA as Function3<Any?, Any?, Any?, Any?>?, completion)
                task.receiver = value
                return task
            }
            13 -> {
                val task = CoroutineTask(capturedA as Function4<*, *, *, *, *>?, capturedB as AnchoredDraggableState<*>?, completion, 13)
                task.receiver = value
                return task
            }
            14 -> {
                val task = CoroutineTask(capturedA as DefaultScrollableState?, capturedB as Function2<Any?, Any?, Any?>?, completion, 14)
                task.receiver = value
                return task
            }
            15 -> return CoroutineTask(receiver as DefaultScrollableState?, capturedA as MutatePriority?, capturedB as Function2<Any?, Any?, Any?>?, completion, 15)
            16 -> {
                val task = CoroutineTask(capturedA as (suspend (Any?) -> Any?)?, capturedB as ScrollingLogic?, completion, 16)
                task.receiver = value
                return task
            }
            17 -> {
                val task = CoroutineTask(capturedA as ScrollingLogic?, capturedB as Function2<Any?, Any?, Any?>?, completion, 17)
                task.receiver = value
                return task
            }
            18 -> {
                // This constructor sets label 18 by itself.
                val task = CoroutineTask(capturedA as Job?, capturedB as Function2<Any?, Any?, Any?>?, completion)
                task.receiver = value
                return task
            }
            else -> return CoroutineTask(receiver as (suspend (Any?, Any?) -> Any?)?, capturedA, capturedB as Function0<*>?, completion, 19)
        }
    }

    /**
     * Runs one step of the block chosen by label. With resumeState 0, a branch checks the start
     * result, sets resumeState to the point it is about to suspend at, and starts the suspending
     * call with this task as its continuation. If that call returns COROUTINE_SUSPENDED, the
     * branch returns it and is later reentered with the call's outcome in result. A nonzero state
     * skips the setup and carries on after the matching point, rethrowing the outcome if it
     * failed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Stays Unit unless the queued request leaves the caller pending; in that case
                // COROUTINE_SUSPENDED is returned and this task resumes when the request's
                // continuation completes.
                var outcome: Any? = Unit
                val node = receiver as BringIntoViewResponderNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The responder is used as a ContentInViewNode so this branch can work
                    // directly on its request queue and its animation flag.
                    val responder: ContentInViewNode = node.responder as ContentInViewNode
                    val childCoordinates = capturedA as LayoutCoordinates
                    val boundsProvider = capturedB as () -> Rect?
                    val localRect = { boundsProvider()?.let { node.requireLayoutCoordinates().localRectOf(childCoordinates, it) } }
                    // The state is set before the request is built, because the request's
                    // continuation resumes this task in state 1. The localRect lambda maps the
                    // provided rectangle into this node's coordinates on every call, so queued
                    // requests always see current bounds, and it yields null when the provider
                    // does.
                    resumeState = 1
                    val bounds = localRect()
                    var requestResult: Any?
                    // Only bounds that are not already fully visible are queued.
                    if (bounds != null && !with(responder) { bounds.isMaxVisible() }) {
                        // Wraps this task, dispatched through its interceptor, in a cancellable
                        // continuation with resume mode 1. The caller stays suspended until the
                        // queue completes or cancels it.
                        val continuation = CancellableContinuationImpl<Unit>(this.intercepted(), 1)
                        continuation.initCancellability()
                        val request = ContentInViewNode.Request(localRect, continuation)
                        val queue = responder.bringIntoViewRequests
                        val requests = queue.requests
                        val requestBounds = localRect()
                        // The bounds are read again. If they have become null, the continuation is
                        // completed at once and nothing is queued.
                        if (requestBounds == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // If the caller is cancelled, its request is taken out of the queue.
                            continuation.invokeOnCancellation { requests.remove(request) }
                            val indices = 0 until requests.size
                            val first = indices.first
                            var index = indices.last
                            var inserted = false
                            // Walk the queue from the newest request to the oldest.
                            if (first <= index) {
                                while (true) {
                                    // A queued request whose current bounds are null is skipped;
                                    // it neither places the new request nor gets cancelled.
                                    val otherBounds = (requests.content[index] as ContentInViewNode.Request).currentBounds.invoke()
                                    if (otherBounds != null) {
                                        val intersection = requestBounds.intersect(otherBounds)
                                        // The new bounds lie wholly inside this request's bounds,
                                        // so the new request is placed just after it and the walk
                                        // stops. Example: new bounds 10..20 inside queued bounds
                                        // 0..100 intersect to 10..20, which equals the new bounds.
                                        if (intersection == requestBounds) {
                                            requests.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // If this request's bounds do not lie inside the new ones
                                        // either, the two rectangles do not nest, and every
                                        // request from here to the end is cancelled. Example: new
                                        // bounds 0..100 with queued bounds 10..20 intersect to
                                        // 10..20, equal to the queued bounds, so nothing is
                                        // cancelled. The walk continues toward older requests in
                                        // both cases.
                                        if (intersection != otherBounds) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancels from the end of the queue down to and
                                            // including index, newest first, all with the same
                                            // cause.
                                            var last = requests.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.content[last] as ContentInViewNode.Request).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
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
                            // No queued request contains the new bounds, so the new request goes
                            // to the front at position 0.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // The animation is launched only when none is running, so adding a
                            // request to a busy queue does not start a second one.
                            if (!responder.isAnimationRunning) {
                                responder.launchAnimation()
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the continuation is still
                        // pending. Any other value means it has already completed, and the step
                        // finishes with Unit.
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
                val channel: ReceiveChannel<*>
                // On resumption this holds the hasNext answer delivered in result. On the first
                // step it is replaced by the first hasNext call.
                var hasNext: Any? = result.getOrNull()
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed inside hasNext: the channel is reclaimed from receiver here, and the
                    // iterator from capturedA below.
                    channel = receiver as ReceiveChannel<*>
                } else {
                    result.throwOnFailure()
                    channel = capturedB as Channel<*>
                }
                try {
                    val iterator: ChannelIterator<*>
                    if (state != 0) {
                        iterator = capturedA as ChannelIterator<*>
                        result.throwOnFailure()
                    } else {
                        iterator = channel.iterator()
                        // The channel and iterator are parked in fields before every hasNext call,
                        // because locals do not survive a suspension.
                        receiver = channel
                        capturedA = iterator
                        resumeState = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each received element serves only as a signal, and its value is discarded.
                    // The loop ends when hasNext answers false, meaning the channel is closed.
                    while (hasNext as Boolean) {
                        iterator.next()
                        (GlobalSnapshotManager.sent as java.util.concurrent.atomic.AtomicInteger).set(0)
                        // The modified set of the current global snapshot is read while holding
                        // the snapshot lock. A null or empty set means there is nothing to apply,
                        // so no notification is sent.
                        var hasChanges = false
                        synchronized(lock) {
                            val modified = (Snapshot.global { Snapshot.current } as MutableSnapshot).modified
                            if (modified != null) {
                                if (modified.isNotEmpty()) {
                                    hasChanges = true
                                }
                            }
                        }
                        if (hasChanges) {
                            // (Advancing the global snapshot is private: the public step that
                            // checks for changes again and advances it.)
                            Snapshot.sendApplyNotifications()
                        }
                        receiver = channel
                        capturedA = iterator
                        resumeState = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure ends the channel. A CancellationException is passed on as the
                    // cause; any other error is wrapped in one that keeps the error as its cause.
                    // The original exception is then rethrown.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // Normal end after the channel closes; cancelling with a null cause releases it.
                channel.cancel(null)
                return Unit
            }
            2 -> {
                // The flow is set to true before the tooltip is shown. Both dismiss paths collect
                // it with collectLatest, dismissing on each value.
                val flow = capturedA as MutableStateFlow<Boolean>?
                val tooltipState = capturedB as TooltipState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // States: 1 is parked in show, 2 in the dismiss collect after success, and 3 in
                // the dismiss collect after a failure, with that failure kept in receiver.
                val state = resumeState
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // After the failure-path collect returns, the stored failure is
                            // rethrown. If the collect itself failed, its error is thrown instead.
                            val error = receiver as Throwable
                            result.throwOnFailure()
                            throw error
                        }
                        result.throwOnFailure()
                        return Unit
                    }
                    // A failure from show is kept rather than thrown, so the tooltip can be
                    // dismissed before the failure surfaces.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        (flow as MutableStateFlow<Boolean>).value = true
                        resumeState = 1
                        if (suspend { tooltipState.show(MutatePriority.PreventUserInput) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // On failure, a dismiss is attempted only when the tooltip is visible;
                    // otherwise the failure is rethrown at once.
                    if (tooltipState.isVisible) {
                        // The collector dismisses the tooltip.
                        val dismiss: suspend (Boolean) -> Unit = { tooltipState.dismiss() }
                        // The failure is parked in receiver for state 3, because the collect may
                        // suspend.
                        receiver = failure
                        resumeState = 3
                        if (suspend { flow!!.collectLatest(dismiss) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // The dismiss happens only while tooltipState.isVisible is still true after the
                // mutate.
                // Otherwise the branch returns Unit directly.
                if (tooltipState.isVisible) {
                    val dismiss: suspend (Boolean) -> Unit = { tooltipState.dismiss() }
                    // State 2 resumes straight to Unit once the collect ends.
                    resumeState = 2
                    if (suspend { flow!!.collectLatest(dismiss) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val visibility = receiver as FocusState
                val tooltipState = capturedB as TooltipState
                val shown = capturedA as MutableState<Boolean>
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after show; execution falls through to the focus check below.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Label 3 first checks visibility before suspending, and checks it again
                    // afterwards. If it changed while suspended, the shown flag is cleared and
                    // tooltipState.dismiss() is called.
                    if (visibility.isFocused) {
                        // The flag is set before show suspends, so the check afterwards can tell
                        // whether this run put the tooltip up.
                        shown.value = true
                        resumeState = 1
                        if (suspend { tooltipState.show(MutatePriority.PreventUserInput) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // All three conditions must hold. The flag set earlier in this call must still be
                // true, the state must still report isVisible, and visibility must have gone false.
                if (shown.value && tooltipState.isVisible && !visibility.isFocused) {
                    shown.value = false
                    tooltipState.dismiss()
                }
                return Unit
            }
            4 -> {
                // On the first step label 4 always returns COROUTINE_SUSPENDED, whatever
                // the producer returns. Completion comes only through resumption, which then yields
                // Unit.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    outcome = Unit
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    // The producer's suspend step never returns.
                    val producer = capturedA as suspend (Any?, Any?) -> Any?
                    val snapshot = capturedB
                    resumeState = 1
                    // The producer receives this task as its continuation, so a resumption lands
                    // in state 1 and returns Unit.
                    producer.startCoroutineUninterceptedOrReturn(scope, snapshot, this)
                }
                return outcome
            }
            5 -> {
                // Each value the flow emits is written into the value of the produceState scope.
                val flow = capturedB as Flow<Any?>
                val context = capturedA as CoroutineContext?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    // Both suspension points, direct collect and withContext, resume to the same
                    // ending, Unit.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val producer = receiver as ProduceStateScope<Any?>?
                    if (context == EmptyCoroutineContext) {
                        // With an empty context the flow is collected directly in the producer's
                        // own coroutine; this is state 1.
                        val collector = FlowCollector<Any?> { producer!!.value = it }
                        resumeState = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block: suspend CoroutineScope.() -> Unit = { flow.collect { producer!!.value = it } }
                        // With any other context the collection runs inside withContext, so
                        // collecting and writing the values happen in that context; this is state
                        // 2.
                        resumeState = 2
                        if (suspend { withContext(context!!, block) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            6 -> {
                var outcome: Any? = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val collector = capturedA as FlowCollector<Any?>?
                    val channelFlow = capturedB as ChannelFlow<Any?>
                    // A producer coroutine is built by hand from the ChannelFlow's context,
                    // capacity and overflow policy, and its channel is then drained into the
                    // collector.
                    val context = channelFlow.context
                    val capacity = channelFlow.capacity
                    // A capacity of OPTIONAL_CHANNEL is passed on as BUFFERED. Every other capacity
                    // is used unchanged.
                    val produceCapacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
                    val overflow = channelFlow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val block = channelFlow.collectToFun
                    // The channel the producer block sends into; the ProducerCoroutine exposes the
                    // same channel for emitAll to read.
                    val channel = Channel<Any?>(produceCapacity, overflow)
                    // Combines the scope's context with the flow's own context; scope must be
                    // non-null here.
                    val newContext = scope!!.newCoroutineContext(context)
                    val producer = ProducerCoroutine(newContext, channel)
                    // An ATOMIC start means the producer body begins running even if it is
                    // cancelled before it starts.
                    producer.start(start, producer, block)
                    resumeState = 1
                    // emitAll forwards each element of the producer's channel to the collector
                    // until the channel closes; state 1 then resumes to Unit.
                    val emitted = suspend { collector!!.emitAll(producer) }.startCoroutineUninterceptedOrReturn(this)
                    // Keeps COROUTINE_SUSPENDED when the emit suspended and maps any other result
                    // to Unit.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                // The holder's state value is read.
                val holder = capturedA as State<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val producer = receiver as ProduceStateScope<Any?>?
                    val reader = { holder!!.value }
                    // snapshotFlow emits the holder's current value and then each new distinct
                    // value produced by snapshot changes.
                    val flow = snapshotFlow(reader)
                    // The collector hands each value on.
                    val collector = FlowCollector<Any?> { producer!!.value = it; (capturedB as MutableState<Any?>?)?.value = it }
                    resumeState = 1
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver as MutableInteractionSource
                    val interaction = capturedA as FocusInteraction.Focus?
                    resumeState = 1
                    // The interaction must be non-null, or the !! throws NullPointerException
                    // before anything is emitted.
                    if (suspend { source.emit(interaction!!) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The handle is invoked only after source.emit has completed, and only when it is
                // non-null. If source.emit throws, the handle is not invoked.
                val handle = capturedB as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver as MutableInteractionSource
                    val interaction = capturedA as Interaction?
                    resumeState = 1
                    // Same emit-then-dispose order as label 8, but for any kind of Interaction.
                    if (suspend { source.emit(interaction!!) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The handle is invoked only after source.emit has completed, and only when it is
                // non-null. If source.emit throws, the handle is not invoked, as in label 8.
                val handle = capturedB as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val argument = capturedA
                    resumeState = 1
                    // block receives argument plus this task as its continuation. When block
                    // finishes, the scope is cancelled with AnchoredDragFinishedSignal. If block
                    // throws, that cancel is not reached.
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                (capturedB as CoroutineScope?)!!.cancel(AnchoredDragFinishedSignal())
                return Unit
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // previous holds the job started for the latest value, so the next value can
                    // cancel it. onChange and the flow's producer block are read from capturedB
                    // and capturedA.
                    val scope = receiver as CoroutineScope?
                    val previous = Ref.ObjectRef<Job?>()
                    val block = capturedA as Function0<Any?>?
                    val flow = snapshotFlow(block!!)
                    val onChange = capturedB as Function2<Any?, Any?, Any?>?
                    // Each new value cancels the previous change's coroutine and starts another,
                    // which runs the change and cancels the scope when it finishes.
                    val collector = FlowCollector<Any?> { latest ->
                        previous.element?.cancel(AnchoredDragFinishedSignal())
                        // An UNDISPATCHED start runs the new job at once on the current thread, up
                        // to its first suspension. Example: with values a then b, the job for a
                        // runs onChange(a); the arrival of b cancels that job with
                        // AnchoredDragFinishedSignal, then launches onChange(b).
                        previous.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED) {
                            // The label-10 task is built with a null completion and started
                            // through invoke. invoke builds a fresh copy that uses the launched
                            // coroutine's continuation.
                            CoroutineTask(onChange, latest, scope, null, 10).invoke(this, null)
                        }
                    }
                    resumeState = 1
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as DraggableAnchors<*>?
                    val block = capturedA as Function3<Any?, Any?, Any?, Any?>
                    // block runs with the state's anchoredDragScope as its receiver and the
                    // anchors passed to invoke as its argument.
                    val target = (capturedB as AnchoredDraggableState<*>).anchoredDragScope
                    resumeState = 1
                    if (block.invoke(target, scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The invoke argument is a pair of anchors and a target value, and both are
                    // passed to block after the drag scope.
                    val pair = receiver as Pair<*, *>
                    val scope = pair.first as DraggableAnchors<*>?
                    val argument = pair.second
                    val block = capturedA as Function4<Any?, Any?, Any?, Any?, Any?>
                    val target = (capturedB as AnchoredDraggableState<*>).anchoredDragScope
                    resumeState = 1
                    if (block.invoke(target, scope, argument, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                // isScrollingState is true only while block runs. It is reset to false whether
                // block succeeds or fails.
                val active = (capturedA as DefaultScrollableState).isScrollingState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after block; a failure is kept so the flag can be reset before it is
                    // rethrown.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    val scope = receiver as ScrollScope?
                    active.value = true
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
                    active.value = false
                    throw failure
                }
                active.value = false
                return Unit
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = receiver as DefaultScrollableState
                    val mutex = holder.scrollMutex
                    // The user block is wrapped in a label-14 task, so the scrolling flag is set
                    // and cleared inside the mutation. priority must be non-null, or the !! below
                    // throws.
                    val scrollScope = holder.scrollScope
                    val priority = capturedA as MutatePriority?
                    val block = CoroutineTask(holder, capturedB as Function2<Any?, Any?, Any?>?, null, 14)
                    resumeState = 1
                    // mutateWith runs the wrapped block with scrollScope as receiver while holding
                    // the scroll mutex at the given priority. coroutineScope keeps this step
                    // waiting until everything the mutation started has finished.
                    if (suspend { coroutineScope { mutex.mutateWith(scrollScope, priority!!, block as suspend ScrollScope.() -> Any?) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The logic's suspend step takes a handler that keeps the scope and the owner.
                    val scope = receiver
                    val logic = capturedA as suspend (Any?) -> Any?
                    val owner = capturedB as ScrollingLogic?
                    val handler = Pair(scope, owner)
                    resumeState = 1
                    // Example: invoke(x, c) on a label-16 task ends with logic being started on
                    // Pair(x, owner), with this task as its continuation.
                    if (logic.startCoroutineUninterceptedOrReturn(handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as ScrollScope?
                    val owner = capturedA as ScrollingLogic
                    // The owner's outerStateScope is set to the current scope before the block runs
                    // against owner.nestedScrollScope.
                    owner.outerStateScope = scope!!
                    val block = capturedB as Function2<Any?, Any?, Any?>
                    val target = owner.nestedScrollScope
                    resumeState = 1
                    if (block.invoke(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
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
                        result.throwOnFailure()
                        // State 2 means block has finished; its result is dropped and Unit is
                        // returned.
                        return Unit
                    }
                    // Resumed after join; the scope is reclaimed from receiver, where it was
                    // parked.
                    scope = receiver as CoroutineScope?
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope?
                    val job = capturedA as Job
                    // The scope is parked in receiver because join may suspend and locals do not
                    // survive the suspension.
                    receiver = scope
                    resumeState = 1
                    // The block runs only after the job completes, and it runs even if the job
                    // ended by cancellation, provided join does not throw.
                    if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val block = capturedB as Function2<Any?, Any?, Any?>
                // receiver is cleared before block runs, because the scope is not needed after
                // block's own resumption.
                receiver = null
                resumeState = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = resumeState
                // After resuming, this branch always throws KotlinNothingValueException, so it never
                // returns normally.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    throw KotlinNothingValueException()
                }
                result.throwOnFailure()
                // The target's suspend step, which never returns, takes the source and the block.
                val target = receiver as suspend (Any?, Any?) -> Any?
                val source = capturedA
                val block = capturedB as Function0<*>?
                resumeState = 1
                // The first step always returns COROUTINE_SUSPENDED, ignoring the step's return
                // value.
                // Completion comes only through resumption.
                target.startCoroutineUninterceptedOrReturn(source, block, this)
                return suspended
            }
        }
    }
}
