package flow;

import android.graphics.Rect;
import android.view.ScrollCaptureSession;

import app.frame.m1_2;
import app.frame.n2_2;

import h5.w_2;

import java.util.function.Consumer;

import k1.v_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lc.u_2;
import lc.x_2;

import nc.q_2;

import oc.c0_2;
import oc.m_2;
import oc.s_2;
import oc.y_2;
import oc.z_2;

import p0.r_2;
import p0.s2_2;
import p0.w0_2;

import t.e0_2;
import t.f0_2;
import t.g0_2;
import t.s0_2;

/**
 * Suspend lambda holding several coroutine bodies; {@code kind} selects which one runs.
 */
public final class FlowSuspendLambda extends SuspendLambda implements Function2 {
    public int label;
    public final int kind;
    public Object first;
    public Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slot use depends on kind; create copies only the slots that branch reads.
     */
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
        // Every branch builds a fresh copy through create before running it, so this instance's
        // label and slots stay untouched.
        switch (kind) {
            case 0:
                return ((FlowSuspendLambda) create((u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlowSuspendLambda) create((u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FlowSuspendLambda) create((oc.u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FlowSuspendLambda) create((u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FlowSuspendLambda) create((u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    ((FlowSuspendLambda) create((u_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                    // The default branch returns the suspended marker even when the body finishes
                    // without suspending.
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new FlowSuspendLambda((e_2) first, (ScrollCaptureSession) second, (Rect) third, (Consumer) fourth, continuation, 0);
            case 1:
                {
                    // Branches 1 and 5 take the invoke argument as second, and branch 2 takes it
                    // as first.
                    FlowSuspendLambda lambda = new FlowSuspendLambda((nc.g_2) third, (m0.e_2) fourth, continuation, 1);
                    lambda.second = value;
                    return lambda;
                }
            case 2:
                {
                    // This constructor always sets kind to 2, so no kind argument is passed here.
                    FlowSuspendLambda lambda = new FlowSuspendLambda((oc.d_2) second, (c0_2) third, (Float) fourth, continuation);
                    lambda.first = value;
                    return lambda;
                }
            case 3:
                return new FlowSuspendLambda((z_2) first, (oc.d_2) second, (c0_2) third, (Float) fourth, continuation, 3);
            case 4:
                return new FlowSuspendLambda(first, (t.c_2) second, (w0_2) third, (w0_2) fourth, continuation, 4);
            default:
                {
                    FlowSuspendLambda lambda = new FlowSuspendLambda((w0_2) third, (g0_2) fourth, continuation, 5);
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
                    // Label 0 is the first run and label 1 means it is resuming after the capture
                    // call; any other label throws.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                        outcome = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        e_2 callback = (e_2) this.first;
                        ScrollCaptureSession session = (ScrollCaptureSession) this.second;
                        Rect rect = (Rect) third;
                        int left = rect.left;
                        int top = rect.top;
                        int right = rect.right;
                        int bottom = rect.bottom;
                        // The Rect is copied field by field into a y2.j before the suspending
                        // call.
                        y2.j captureArea = new y2.j(left, top, right, bottom);
                        this.label = 1;
                        outcome = e_2.a(callback, session, captureArea, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    y2.j capturedArea = (y2.j) outcome;
                    ((Consumer) fourth).accept(v_2.w(capturedArea));
                    return unit;
                }
            case 1:
                {
                    q_2 channel = (nc.g_2) third;
                    int label = this.label;
                    nc.b_2 iterator;
                    u_2 scope;
                    Object hasNext;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        iterator = (nc.b_2) this.first;
                        scope = (u_2) this.second;
                        ResultKt.throwOnFailure(result);
                        hasNext = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (u_2) this.second;
                        iterator = channel.iterator();
                        // Scope and iterator are stored before suspending so they can be read back
                        // on resume.
                        this.second = scope;
                        this.first = iterator;
                        this.label = 1;
                        hasNext = iterator.b(this);
                        if (hasNext == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        if (!(Boolean) hasNext) {
                            return unit;
                        }
                        g0.e_2 interaction = (g0.e_2) iterator.c();
                        // Skip ahead to the newest queued element if one is available
                        Object latest = channel.q();
                        // An nc.i_2 result means nothing was taken, so it is treated as no value.
                        if (latest instanceof nc.i_2) {
                            latest = null;
                        }
                        g0.e_2 newest = (g0.e_2) latest;
                        if (newest != null) {
                            interaction = newest;
                        }
                        m0.e_2 handler = (m0.e_2) fourth;
                        // A new child coroutine is launched for each kept interaction, so the loop
                        // does not wait for the handler to finish.
                        x_2.p(scope, null, new m0.d_2(handler, interaction, null, 0), 3);
                        this.second = scope;
                        this.first = iterator;
                        this.label = 1;
                        hasNext = iterator.b(this);
                    } while (hasNext != suspended);
                    return suspended;
                }
            case 2:
                {
                    c0_2 state = (c0_2) third;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        int ordinal = ((oc.u_2) this.first).ordinal();
                        // Ordinal 0 collects upstream into the state and ordinal 2 resets the
                        // state to the initial value. Ordinal 1 does nothing, and any other
                        // ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new a9.b_2();
                                }
                                Float initialValue = (Float) fourth;
                                // The s_2.a sentinel cannot be used as an initial value for the
                                // reset.
                                if (initialValue == s_2.a) {
                                    throw new UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported");
                                }
                                state.i(null, initialValue);
                            }
                        } else {
                            oc.d_2 upstream = (oc.d_2) this.second;
                            this.label = 1;
                            if (upstream.l(state, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    oc.d_2 upstream = (oc.d_2) this.second;
                    c0_2 state = (c0_2) third;
                    int label = this.label;
                    if (label != 0) {
                        // Labels 1, 3 and 4 mark resumes after the final collect step and just
                        // return. Label 2 resumes after waiting for the first subscriber and then
                        // goes on to collect.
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
                        z_2 started = (z_2) this.first;
                        // oc.v_2.a collects at once, oc.v_2.b waits for a subscriber first, and
                        // any other value is driven by commands built from the subscription count.
                        if (started == oc.v_2.a) {
                            this.label = 1;
                            if (upstream.l(state, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        if (started != oc.v_2.b) {
                            pc.v_2 subscriptionCount = state.e();
                            oc.x_2 command = new oc.x_2(started, null);
                            int concurrency = oc.j.a;
                            nc.a_2 overflow = nc.a_2.SUSPEND;
                            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                            // The -2 and SUSPEND arguments set the buffer behaviour of the command
                            // flow.
                            pc.k commands = new pc.k(command, subscriptionCount, context, -2, overflow);
                            y_2 commandFilter = new y_2(2, null, 0);
                            oc.d_2 distinctCommands = s_2.d(s_2.d(new fd.b_2(commands, commandFilter)));
                            Float initialValue = (Float) fourth;
                            // Each distinct command runs a kind-2 lambda that collects, does
                            // nothing or resets.
                            FlowSuspendLambda onCommand = new FlowSuspendLambda(upstream, state, initialValue, null);
                            this.label = 4;
                            if (s_2.c(distinctCommands, onCommand, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        pc.v_2 subscriptionCount = state.e();
                        m_2 firstSubscriber = new m_2(2, null);
                        this.label = 2;
                        if (s_2.f(subscriptionCount, firstSubscriber, this) == suspended) {
                            return suspended;
                        }
                    }
                    // This point is reached from the first run after the subscriber wait, or from
                    // a resume with label 2.
                    this.label = 3;
                    if (upstream.l(state, this) != suspended) {
                        return unit;
                    }
                    return suspended;
                }
            case 4:
                {
                    Object targetValue = this.first;
                    t.c_2 animatable = (t.c_2) this.second;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // If the target equals the current value, the animation and the listener
                        // are both skipped.
                        if (Intrinsics.areEqual(targetValue, animatable.e.getValue())) {
                            return unit;
                        }
                        s2_2 specState = (w0_2) third;
                        s0_2 spec = t.e_2.a;
                        t.j animationSpec = (t.j) specState.getValue();
                        this.label = 1;
                        // The 12 is a flag mask passed to t.c_2.c.
                        if (t.c_2.c(animatable, targetValue, animationSpec, this, 12) == suspended) {
                            return suspended;
                        }
                    }
                    s2_2 listenerState = (w0_2) fourth;
                    s0_2 spec = t.e_2.a;
                    Function1 listener = (Function1) listenerState.getValue();
                    // The listener is read only after the animation finishes and may be null, in
                    // which case nothing is called.
                    if (listener != null) {
                        listener.invoke(animatable.d());
                    }
                    return unit;
                }
            default:
                {
                    int label = this.label;
                    Ref.FloatRef scale;
                    u_2 scope;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            scale = (Ref.FloatRef) this.first;
                            scope = (u_2) this.second;
                            ResultKt.throwOnFailure(result);
                        } else {
                            scale = (Ref.FloatRef) this.first;
                            scope = (u_2) this.second;
                            ResultKt.throwOnFailure(result);
                            // A zero scale pauses the loop until the flow reports a new value
                            if (scale.element == 0.0F) {
                                a1.c_2 scaleSource = new a1.c_2(16, scope);
                                n2_2 scaleProducer = new n2_2(scaleSource, null);
                                w_2 scaleFlow = new w_2(scaleProducer);
                                f0_2 predicate = new f0_2(2, null);
                                this.second = scope;
                                this.first = scale;
                                this.label = 2;
                                if (s_2.f(scaleFlow, predicate, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (u_2) this.second;
                        // The scale starts at 1.0 on the first run.
                        scale = new Ref.FloatRef();
                        scale.element = 1.0F;
                    }
                    while (true) {
                        w0_2 mutableState = (w0_2) third;
                        g0_2 animationState = (g0_2) fourth;
                        e0_2 frameCallback = new e0_2(mutableState, animationState, scale, scope);
                        this.second = scope;
                        this.first = scale;
                        this.label = 1;
                        // A context that holds an m1_2.n element throws ClassCastException before
                        // any frame is requested.
                        if (getContext().get(m1_2.n) != null) {
                            throw new ClassCastException();
                        }
                        // Each pass of the loop requests one frame and rebuilds the callback with
                        // the current scale and scope.
                        if (r_2.q(getContext()).a(frameCallback, this) == suspended) {
                            break;
                        }
                        if (scale.element == 0.0F) {
                            a1.c_2 scaleSource = new a1.c_2(16, scope);
                            n2_2 scaleProducer = new n2_2(scaleSource, null);
                            w_2 scaleFlow = new w_2(scaleProducer);
                            f0_2 predicate = new f0_2(2, null);
                            this.second = scope;
                            this.first = scale;
                            this.label = 2;
                            if (s_2.f(scaleFlow, predicate, this) == suspended) {
                                break;
                            }
                        }
                    }
                    // The loop only exits by suspending, so this body never completes on its own.
                    return suspended;
                }
        }
    }

    public FlowSuspendLambda(Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
    }

    public FlowSuspendLambda(oc.d_2 upstream, c0_2 state, Float initialValue, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.second = upstream;
        this.third = state;
        this.fourth = initialValue;
    }
}
