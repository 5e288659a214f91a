/*
 * Runs one of six coroutine bodies chosen by kind. Kind 0 forwards a scroll capture image request
 * and hands the captured area to a Consumer, and kind 1 dispatches channel elements to a handler.
 * Kinds 2 and 3 drive collection of an upstream flow into a MutableStateFlow according to a
 * sharing strategy, kind 4 animates an Animatable to a target, and kind 5 loops on animation
 * frames. invoke always calls create first, which builds a new instance of the same kind from the
 * stored inputs plus the invocation argument, and then runs invokeSuspend on it. Kind 3 uses
 * kind-2 instances as its per-command body, and within every body label records where it
 * suspended.
 */
package flow;

import android.graphics.Rect;
import android.view.ScrollCaptureSession;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.unit.IntRect;

import java.util.function.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Suspend lambda holding several coroutine bodies; {@code kind} selects which one runs.
 */
public final class FlowSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-kind resume point: 0 for a fresh run and 1 to 4 for the suspension a body last reached;
     * a value its kind does not expect makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final int kind;
    /**
     * first and second are mutable because kinds 1 and 5 overwrite them with the iterator, scope
     * or scale they must keep across a suspension. create for kinds 1, 2 and 5 also sets one of
     * them from the invocation argument.
     */
    public Object first;
    public Object second;
    public final Object third;
    public final Object fourth;

    public FlowSuspendLambda(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 2 takes a SharingCommand as its first argument and every other kind takes a
        // CoroutineScope; an argument of the wrong type fails with ClassCastException at the cast.
        switch (kind) {
            case 0:
                return ((FlowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FlowSuspendLambda) create((SharingCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FlowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FlowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            // Kind 5's body leaves its frame loop only by suspending or throwing, so its return
            // value is dropped and COROUTINE_SUSPENDED is reported directly.
            default:
                {
                    ((FlowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                // Kinds 0, 3 and 4 ignore the invocation argument: every input comes from the
                // fields copied into the new instance.
                return new FlowSuspendLambda((ComposeScrollCaptureCallback) first, (ScrollCaptureSession) second, (Rect) third, (Consumer) fourth, continuation, 0);
            case 1:
                {
                    // The four-argument constructor leaves first and second null; the scope passed
                    // to invoke is then stored in second, where the body reads it to launch
                    // handlers.
                    FlowSuspendLambda lambda = new FlowSuspendLambda((Channel) third, (Function2) fourth, continuation, 1);
                    lambda.second = value;
                    return lambda;
                }
            case 2:
                {
                    // The command comes from the invocation argument and is stored in first, where
                    // the body reads its ordinal.
                    FlowSuspendLambda lambda = new FlowSuspendLambda((Flow) second, (MutableStateFlow) third, (Float) fourth, continuation);
                    lambda.first = value;
                    return lambda;
                }
            case 3:
                return new FlowSuspendLambda((SharingStarted) first, (Flow) second, (MutableStateFlow) third, (Float) fourth, continuation, 3);
            case 4:
                return new FlowSuspendLambda(first, (Animatable) second, (MutableState) third, (MutableState) fourth, continuation, 4);
            default:
                {
                    FlowSuspendLambda lambda = new FlowSuspendLambda((MutableState) third, (InfiniteTransition) fourth, continuation, 5);
                    lambda.second = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                {
                    int label = this.label;
                    Object outcome;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                        outcome = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        ComposeScrollCaptureCallback callback = (ComposeScrollCaptureCallback) this.first;
                        ScrollCaptureSession session = (ScrollCaptureSession) this.second;
                        Rect rect = (Rect) third;
                        int left = rect.left;
                        int top = rect.top;
                        int right = rect.right;
                        int bottom = rect.bottom;
                        // The Rect is copied field by field into an IntRect before the suspending
                        // call.
                        IntRect captureArea = new IntRect(left, top, right, bottom);
                        // label 1 lets a resumed run skip the request and go straight to
                        // converting the IntRect that arrives in result.
                        this.label = 1;
                        outcome = callback.onScrollCaptureImageRequest(session, captureArea, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // The IntRect is converted back to an android Rect for the Consumer, which is
                    // called once per run and only after the request has completed.
                    IntRect capturedArea = (IntRect) outcome;
                    ((Consumer) fourth).accept(RectHelper_androidKt.toAndroidRect(capturedArea));
                    return unit;
                }
            case 1:
                {
                    Channel channel = (Channel) third;
                    int label = this.label;
                    ChannelIterator iterator;
                    CoroutineScope scope;
                    Object hasNext;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        // On resume, the iterator and scope are restored from first and second,
                        // where they were saved before hasNext suspended.
                        iterator = (ChannelIterator) this.first;
                        scope = (CoroutineScope) this.second;
                        ResultKt.throwOnFailure(result);
                        hasNext = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (CoroutineScope) this.second;
                        iterator = channel.iterator();
                        this.second = scope;
                        this.first = iterator;
                        this.label = 1;
                        hasNext = iterator.hasNext(this);
                        if (hasNext == suspended) {
                            return suspended;
                        }
                    }
                    // Each pass handles one element; hasNext returning false means the channel is
                    // closed and drained, which ends the body with Unit.
                    do {
                        if (!(Boolean) hasNext) {
                            return unit;
                        }
                        Object interaction = iterator.next();
                        // Skip ahead to the newest queued element if one is available (poll is
                        // tryReceive's value, or null, in the form that Java can call).
                        Object latest = channel.poll();
                        // A ChannelResult.Failed result means nothing was taken, so it is treated as
                        // no value.
                        if (latest instanceof ChannelResult.Failed) {
                            latest = null;
                        }
                        // If A and B are queued when A is taken, poll returns B, so only B reaches
                        // the handler and A is dropped; when nothing else is queued, the element
                        // from next is used.
                        if (latest != null) {
                            interaction = latest;
                        }
                        Function2 handler = (Function2) fourth;
                        Object kept = interaction;
                        // Each chosen element gets its own coroutine in the stored scope, so the
                        // loop does not wait for the handler; kept is a fresh local, so each
                        // launch captures its own element.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> handler.invoke(kept, continuation));
                        this.second = scope;
                        this.first = iterator;
                        this.label = 1;
                        hasNext = iterator.hasNext(this);
                    } while (hasNext != suspended);
                    return suspended;
                }
            case 2:
                {
                    MutableStateFlow state = (MutableStateFlow) third;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Ordinals follow SharingCommand's declaration order. 0 is START, which
                        // collects upstream into the state flow, and 1 is STOP, which does nothing
                        // here. 2 is STOP_AND_RESET_REPLAY_CACHE, which puts the initial value
                        // back.
                        int ordinal = ((SharingCommand) this.first).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Float initialValue = (Float) fourth;
                                // The NO_VALUE sentinel cannot be used as an initial value for the
                                // reset.
                                if ((Object) initialValue == SharedFlowKt.NO_VALUE) {
                                    throw new UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported");
                                }
                                state.setValue(initialValue);
                            }
                        } else {
                            Flow upstream = (Flow) this.second;
                            this.label = 1;
                            // The state flow itself is the collector, so each upstream value
                            // becomes its value; label 1 is reached only when collection ends, and
                            // that resume just returns Unit.
                            if (upstream.collect(state, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Flow upstream = (Flow) this.second;
                    MutableStateFlow state = (MutableStateFlow) third;
                    // Label 1 is the eager collection, label 2 the wait for a first subscriber,
                    // label 3 the collection after it, and label 4 the collectLatest over
                    // commands. Resuming at 1, 3 or 4 finishes with Unit, while resuming at 2
                    // falls through to start collecting.
                    int label = this.label;
                    if (label != 0) {
                        if (label == 1) {
                            ResultKt.throwOnFailure(result);
                            return unit;
                        }
                        if (label != 2) {
                            if (label != 3 && label != 4) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            ResultKt.throwOnFailure(result);
                            return unit;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        SharingStarted started = (SharingStarted) this.first;
                        // Eagerly collects at once, Lazily waits for a subscriber first, and
                        // any other value is driven by commands built from the subscription count.
                        if (started == SharingStarted.Companion.getEagerly()) {
                            this.label = 1;
                            if (upstream.collect(state, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        if (started != SharingStarted.Companion.getLazily()) {
                            StateFlow subscriptionCount = state.getSubscriptionCount();
                            // The strategy's own command flow.
                            Flow command = started.command(subscriptionCount);
                            int concurrency = FlowKt.getDEFAULT_CONCURRENCY();
                            BufferOverflow overflow = BufferOverflow.SUSPEND;
                            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                            // The BUFFERED and SUSPEND arguments set the buffer behaviour of the
                            // command flow.
                            Flow commands = FlowKt.buffer(FlowKt.flowOn(command, context), Channel.BUFFERED, overflow);
                            // With this predicate, dropWhile discards every command before the
                            // first START, so no STOP or reset runs before collection has started
                            // once.
                            Function2 commandFilter = (next, continuation) -> next != SharingCommand.START;
                            // Consecutive equal commands are dropped, so a repeated START does not
                            // restart collection.
                            Flow distinctCommands = FlowKt.distinctUntilChanged(FlowKt.distinctUntilChanged(FlowKt.dropWhile(commands, commandFilter)));
                            Float initialValue = (Float) fourth;
                            // onCommand is only a template with no continuation: collectLatest
                            // invokes it once per command, which goes through create case 2 to a
                            // fresh instance. A newer command cancels the body still running for
                            // the previous one, so for example a STOP ends an ongoing START
                            // collection.
                            FlowSuspendLambda onCommand = new FlowSuspendLambda(upstream, state, initialValue, null);
                            this.label = 4;
                            if (FlowKt.collectLatest(distinctCommands, onCommand, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        StateFlow subscriptionCount = state.getSubscriptionCount();
                        // first returns once the subscription count is above zero; since a
                        // StateFlow hands its current value to a new collector first, an existing
                        // subscriber ends the wait at once.
                        Function2 firstSubscriber = (count, continuation) -> (Integer) count > 0;
                        this.label = 2;
                        if (FlowKt.first(subscriptionCount, firstSubscriber, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached straight after the first subscriber is seen or on resume from label
                    // 2; from then on, collection continues regardless of later subscriber counts.
                    this.label = 3;
                    if (upstream.collect(state, this) != suspended) {
                        return unit;
                    }
                    return suspended;
                }
            case 4:
                {
                    Object targetValue = this.first;
                    Animatable animatable = (Animatable) this.second;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // If the animatable already aims at this target, neither the animation nor
                        // the listener runs; Intrinsics.areEqual compares with equals and treats
                        // two nulls as equal.
                        if (Intrinsics.areEqual(targetValue, animatable.getTargetValue())) {
                            return unit;
                        }
                        State specState = (MutableState) third;
                        // The spec is read from the state when this run starts and is passed to
                        // animateTo for the whole animation.
                        AnimationSpec animationSpec = (AnimationSpec) specState.getValue();
                        this.label = 1;
                        // The initial velocity and the block are left at their defaults: the current
                        // velocity and none.
                        if (animatable.animateTo(targetValue, animationSpec, animatable.getVelocity(), null, this) == suspended) {
                            return suspended;
                        }
                    }
                    // After the animation ends, or on resume at label 1, the listener currently
                    // held in the fourth state, if any, is called once with the animatable's
                    // value. A cancelled or failed animation throws at throwOnFailure instead, so
                    // the listener is skipped.
                    State listenerState = (MutableState) fourth;
                    Function1 listener = (Function1) listenerState.getValue();
                    if (listener != null) {
                        listener.invoke(animatable.getValue());
                    }
                    return unit;
                }
            default:
                {
                    // Label 1 resumes after a frame and label 2 after the duration scale became
                    // positive; scale and scope are saved in first and second before each
                    // suspension.
                    int label = this.label;
                    Ref.FloatRef scale;
                    CoroutineScope scope;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            scale = (Ref.FloatRef) this.first;
                            scope = (CoroutineScope) this.second;
                            ResultKt.throwOnFailure(result);
                        } else {
                            scale = (Ref.FloatRef) this.first;
                            scope = (CoroutineScope) this.second;
                            ResultKt.throwOnFailure(result);
                            // A zero scale pauses the loop until the flow reports a new value
                            if (scale.element == 0.0F) {
                                CoroutineScope durationScope = scope;
                                Function0 scaleSource = () -> SuspendAnimationKt.getDurationScale(durationScope.getCoroutineContext());
                                Flow scaleFlow = SnapshotStateKt.snapshotFlow(scaleSource);
                                // first returns the first duration scale above 0 that snapshotFlow
                                // emits, so a value of 0 keeps waiting and 0.5 ends the wait.
                                Function2 predicate = (value, continuation) -> (Float) value > 0.0F;
                                this.second = scope;
                                this.first = scale;
                                this.label = 2;
                                if (FlowKt.first(scaleFlow, predicate, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (CoroutineScope) this.second;
                        scale = new Ref.FloatRef();
                        // scale starts at 1, so the first pass requests a frame without waiting on
                        // the duration scale.
                        scale.element = 1.0F;
                    }
                    // The loop never returns Unit. Each pass awaits a frame and, when scale is 0,
                    // also a positive duration scale. A suspension in either breaks out to return
                    // COROUTINE_SUSPENDED, and the run re-enters later through label 1 or 2.
                    while (true) {
                        MutableState mutableState = (MutableState) third;
                        InfiniteTransition animationState = (InfiniteTransition) fourth;
                        // (The frame step is the transition's private onFrame with its private
                        // start time, which this copy cannot reach: the frame is only awaited.)
                        Function1 frameCallback = frameTimeNanos -> Unit.INSTANCE;
                        this.second = scope;
                        this.first = scale;
                        this.label = 1;
                        // A context that holds an InfiniteAnimationPolicy element throws
                        // ClassCastException before any frame is requested.
                        if (getContext().get(InfiniteAnimationPolicy.Key) != null) {
                            throw new ClassCastException();
                        }
                        if (MonotonicFrameClockKt.getMonotonicFrameClock(getContext()).withFrameNanos(frameCallback, this) == suspended) {
                            break;
                        }
                        if (scale.element == 0.0F) {
                            CoroutineScope durationScope = scope;
                            Function0 scaleSource = () -> SuspendAnimationKt.getDurationScale(durationScope.getCoroutineContext());
                            Flow scaleFlow = SnapshotStateKt.snapshotFlow(scaleSource);
                            Function2 predicate = (value, continuation) -> (Float) value > 0.0F;
                            this.second = scope;
                            this.first = scale;
                            this.label = 2;
                            if (FlowKt.first(scaleFlow, predicate, this) == suspended) {
                                break;
                            }
                        }
                    }
                    return suspended;
                }
        }
    }

    /**
     * Used for kinds 1 and 5, which receive their scope later through create; first and second
     * start null.
     */
    public FlowSuspendLambda(Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind-2 per-command body that kind 3 uses; first stays null until create stores
     * the SharingCommand there.
     */
    public FlowSuspendLambda(Flow upstream, MutableStateFlow state, Float initialValue, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.second = upstream;
        this.third = state;
        this.fourth = initialValue;
    }
}
