/*
 * Packs the suspend bodies for kinds 0 through 14 into one SuspendLambda subclass, with the body
 * chosen by kind at construction. A caller invokes an instance with an argument and its own
 * continuation. invoke asks create for a fresh instance of the same kind, which carries over
 * receiver and, for kinds 0 and 5, label. It then runs invokeSuspend on that instance with a Unit
 * result. invokeSuspend is a resumable state machine: label 0 is the first entry, label 1 (2 for
 * kind 14) is re-entry after a call that suspended with this instance as its continuation, and any
 * other label throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package ui.font

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// One class shared by several suspend blocks; [kind] selects which body runs.
class CoroutineLambda private constructor(
    @JvmField val kind: Int,
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Input of the running body, cast per kind to a list state, animation object, node, loader,
     * channel, scope or suspend function; create copies it into each new instance, except for kind
     * 10, which takes create's value argument instead.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * For most kinds this is the resume state: 0 before the first run, then 1 (2 for kind 14) once
     * a suspending call has been started. For kinds 0 and 5 it carries data instead, the target
     * item index or the argument handed to the receiver, and no body advances it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for kinds 0 and 5, whose label holds data that must travel to the new
     * instance; arity is fixed at 2.
     */
    constructor(receiver: Any?, label: Int, completion: Continuation<Any?>?, caseIndex: Int)
        : this(caseIndex, 2, completion) {
            this.receiver = receiver
            this.label = label
    }

    /**
     * Leaves label at 0, so the new instance starts its body from the first state.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int)
        : this(caseIndex, 2, completion) {
            this.receiver = receiver
    }

    /**
     * Always kind 10; the receiver is supplied later from the value passed to create.
     */
    constructor(arity: Int, completion: Continuation<Any?>?)
        : this(10, arity, completion)

    /**
     * Starts a run: b is the caller's continuation and a goes to create as value, where only kind
     * 10 uses it. Kinds 0 and 5 drop invokeSuspend's result and return Unit, kind 13 always
     * reports COROUTINE_SUSPENDED, and every other kind returns whatever invokeSuspend returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
                // Kind 0 never suspends, so its body has already run to the end here.
                Unit
            }
            1 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            6 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            13 -> {
                (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
                // Kind 13's body never finishes normally, so the caller is always told it
                // suspended.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(a, b as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the instance that actually runs. Each call makes a new object, so every run has its
     * own label and this object's fields stay untouched. The casts check receiver's type for the
     * kind and throw ClassCastException on a mismatch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (kind) {
            0 -> CoroutineLambda(this.receiver as LazyListState, this.label, completion, 0)
            1 -> CoroutineLambda(this.receiver as AnimationState<*, *>, completion, 1)
            2 -> CoroutineLambda(this.receiver as Animatable<*, *>, completion, 2)
            3 -> CoroutineLambda(this.receiver as Animatable<*, *>, completion, 3)
            4 -> CoroutineLambda(this.receiver as suspend () -> Any?, completion, 4)
            5 -> CoroutineLambda(this.receiver as Function1<*, *>, this.label, completion, 5)
            6 -> CoroutineLambda(this.receiver as AsyncFontListLoader, completion, 6)
            7 -> CoroutineLambda(this.receiver as CombinedClickableNode, completion, 7)
            8 -> CoroutineLambda(this.receiver as DefaultDebugIndication.DefaultDebugIndicationInstance, completion, 8)
            9 -> CoroutineLambda(this.receiver as FocusableNode, completion, 9)
            // Kind 10 ignores this object's receiver and uses value, the CoroutineScope whose
            // activity its loop checks.
            10 -> CoroutineLambda(2, completion).apply { this.receiver = value }
            11 -> CoroutineLambda(this.receiver as ReceiveChannel<*>, completion, 11)
            12 -> CoroutineLambda(this.receiver as suspend () -> Any?, completion, 12)
            13 -> CoroutineLambda(this.receiver as suspend () -> Any?, completion, 13)
            else -> CoroutineLambda(this.receiver as suspend (Any?) -> Any?, completion, 14)
        } as Continuation<Unit>
    }

    /**
     * Runs one step of the selected body. result is Unit on first entry and the resumed value
     * afterwards, and a failed result is rethrown at each entry. The method returns
     * COROUTINE_SUSPENDED when the body hands itself to a call that suspends; otherwise it returns
     * outcome.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        // Sentinel compared against each inner start call, to tell a real suspension from an
        // immediate return.
        val suspendReturn: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            // Moves a LazyListState to item label at scroll offset 0 without suspending; label is
            // the target index here, not a resume state, and is never checked against 0 or 1.
            0 -> {
                result.throwOnFailure()
                val receiver = this.receiver as LazyListState
                val targetIndex = this.label

                val scrollPosition = receiver.scrollPosition
                val armedIndex = scrollPosition.index
                // The cache is cleared only when the armed index differs from the target or the
                // scroll offset is nonzero.
                if ((armedIndex != targetIndex) || (scrollPosition.scrollOffset != 0)) {
                    val cache = receiver.itemAnimator
                    cache.reset()
                    cache.keyIndexMap = null
                }

                // After the request, lastKnownFirstItemKey is also set to null directly.
                scrollPosition.requestPositionAndForgetLastKnownKey(targetIndex, 0)
                scrollPosition.lastKnownFirstItemKey = null

                // With no remeasurement set, the position is requested but no remeasure is forced
                // here.
                val remeasurement = receiver.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
            }
            // Springs a Float AnimationState to 0 with stiffness 400 and visibility threshold 0.5,
            // passing true and an empty per-frame block to animateTo.
            1 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    // The animation state is captured.
                    val animationState = receiver as AnimationState<Float, AnimationVector1D>
                    // label is advanced before the call starts, so if the animation suspends and
                    // later resumes this instance, the label 1 branch only rethrows a failure and
                    // the body ends with Unit.
                    label = 1
                    val block: AnimationScope<Float, AnimationVector1D>.() -> Unit = {}
                    // The call runs with this instance as its continuation. An immediate return
                    // falls through to the end with outcome Unit, while COROUTINE_SUSPENDED is
                    // passed straight up.
                    if (suspend { animationState.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true, block) }.startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2, 3 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    // Kinds 2 and 3 share this body: kind 2 takes the sheet's back-progress
                    // Animatable, kind 3 uses the receiver itself.
                    val animatable = receiver as Animatable<Float, AnimationVector1D>
                    label = 1
                    // Uses animateTo's default animation spec; a cancellation or failure during
                    // the animation arrives as result at label 1 and is rethrown there.
                    if (suspend { animatable.animateTo(0.0f) }.startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs the receiver suspend function once and ends with Unit, dropping its return
            // value whether it returned at once or resumed later.
            4 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // The receiver is a suspend step.
                    if ((receiver as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                // label is passed to the receiver as an argument; this kind never suspends.
                result.throwOnFailure()
                // The receiver's return value is dropped; outcome stays Unit, and invoke also
                // returns Unit for this kind.
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Any?).invoke(label)
            }
            6 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // The value of load is not kept; outcome stays Unit on both paths.
                    if (suspend { (receiver as AsyncFontListLoader).load() }.startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits the long-press timeout read from LocalViewConfiguration, then fires
            // onLongClick if one is set. If the delay is cancelled, the failure is rethrown at
            // label 1 and the callback is skipped.
            7 -> {
                val node = receiver as CombinedClickableNode
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (suspend { delay(
                            node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis,
                        ) }.startCoroutineUninterceptedOrReturn(this) == suspendReturn
                    ) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths: directly when delay returned without suspending, or after
                // a successful resume at label 1.
                node.onLongClick?.invoke()
            }
            8 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // The counters are Ref.IntRef objects so the collector lambda can update them
                    // across emissions.
                    val pressCount = Ref.IntRef()
                    val hoverCount = Ref.IntRef()
                    val focusCount = Ref.IntRef()
                    val indication = receiver as DefaultDebugIndication.DefaultDebugIndicationInstance
                    // Counts the presses, hovers and focuses in progress and redraws when one of
                    // them starts or ends.
                    FlowCollector<Any?> { interaction ->
                        when (interaction) {
                            is PressInteraction.Press -> pressCount.element++
                            is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.element--
                            is HoverInteraction.Enter -> hoverCount.element++
                            is HoverInteraction.Exit -> hoverCount.element--
                            is FocusInteraction.Focus -> focusCount.element++
                            is FocusInteraction.Unfocus -> focusCount.element--
                        }
                        // Example: Press, Press, Release leaves pressCount at 1, so pressed stays
                        // true; only a second Release or Cancel brings it to 0.
                        val pressed = pressCount.element > 0
                        val hovered = hoverCount.element > 0
                        val focused = focusCount.element > 0
                        // Redraws only when at least one flag flips, so interactions that leave
                        // all three unchanged cause no invalidation.
                        if (indication.isPressed != pressed || indication.isHovered != hovered || indication.isFocused != focused) {
                            indication.isPressed = pressed
                            indication.isHovered = hovered
                            indication.isFocused = focused
                            indication.invalidateDraw()
                        }
                    }.let {
                        // Starts collection of the indication's interactions with this instance as
                        // the continuation.
                        suspend {
                        (receiver as DefaultDebugIndication.DefaultDebugIndicationInstance).interactionSource.interactions.collect(
                            it,
                        )
                        }.startCoroutineUninterceptedOrReturn(this)
                    }
                    // Reports suspension whatever collect returned; its value is dropped.
                    outcome = suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passing null as the rectangle asks for the node's whole bounds to be brought into
            // view.
            9 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (suspend { (receiver as FocusableNode).bringIntoView(null) }.startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits one frame at a time on the context's frame clock for as long as the scope's
            // context is active, discarding each frame time, and ends with Unit once it is not.
            10 -> {
                val scope: CoroutineScope
                if (label == 0) {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope
                } else if (label == 1) {
                    // On resume the scope comes back from receiver, where it was stored before the
                    // suspension.
                    scope = this.receiver as CoroutineScope
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked before the first frame as well, so an already inactive scope returns
                // without waiting.
                var controlledRun = scope.coroutineContext.isActive
                while (controlledRun) {
                    // The frame block returns the frame time.
                    val onFrame = { frameTimeNanos: Long -> frameTimeNanos }
                    // Stored before each wait so a resume through label 1 finds scope and rechecks
                    // the loop condition.
                    this.receiver = scope
                    label = 1
                    // Throws if the coroutine context has no frame clock.
                    suspend { this.context.monotonicFrameClock.withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(this).let {
                        if (it == suspendReturn) return suspendReturn
                    }
                    // Rechecked only after an immediate return; after a real suspension the body
                    // re-enters through label 1 and reaches this loop from the top.
                    controlledRun = scope.coroutineContext.isActive
                }
            }
            11 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // The result is the call's return value, or on resume the value it resumed
                    // with.
                    // The channel is consumed and its elements are dropped.
                    outcome = suspend { coroutineScope { (receiver as ReceiveChannel<*>).consumeEach { } } }.startCoroutineUninterceptedOrReturn(this)
                    // consumeEach cancels the channel when its loop ends or throws, so the channel
                    // cannot be read afterwards.
                    if (outcome == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                    outcome = result.value
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // The receiver is a suspend step.
                    if ((receiver as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                // The receiver is a suspend step that never returns.
                val step = receiver as suspend () -> Any?
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    // Always suspends after handing itself to the step; a resume never completes
                    // normally but throws KotlinNothingValueException.
                    step.startCoroutineUninterceptedOrReturn(this)
                    return suspendReturn
                } else if (label == 1) {
                    result.throwOnFailure()
                    throw KotlinNothingValueException()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> /* 14 */ {
                // The receiver is a suspend step that is called with itself.
                val step = receiver as suspend (Any?) -> Any?
                when (label) {
                    // Label 2 marks the resume after the step; label 1 is also accepted, but this
                    // body never sets it.
                    0 -> {
                        result.throwOnFailure()
                        label = 2
                        // The step gets itself as its argument and this instance as its
                        // continuation; its return value is dropped and outcome stays Unit.
                        if (step.startCoroutineUninterceptedOrReturn(step, this) == suspendReturn) return suspendReturn
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    2 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
        // Unit for every finished body except kind 8 after its first entry, which yields
        // COROUTINE_SUSPENDED, and kind 11, which yields the channel drain's result.
        return outcome
    }
}
