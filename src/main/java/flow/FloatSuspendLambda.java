package flow;

import app.lambda.f0_2;

import k2.m_2;
import k2.t_2;
import k2.w_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that scrolls by a float amount through a scroll action taken from the callback's
 * config, and returns the part that was actually consumed.
 */
public final class FloatSuspendLambda extends SuspendLambda implements Function2 {
    public int label;
    public float amount;
    public final e_2 callback;

    public FloatSuspendLambda(e_2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        Continuation continuation = (Continuation) p2;
        return ((FloatSuspendLambda) create(floatValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FloatSuspendLambda floatSuspendLambda = new FloatSuspendLambda(callback, continuation);
        floatSuspendLambda.amount = ((Number) value).floatValue();
        return floatSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            float amount = this.amount;
            e_2 callback = this.callback;
            m_2 config = callback.a.d;
            w_2 actionKey = k2.l_2.e;
            // A missing scroll action throws instead of skipping the scroll.
            Object action = config.n.g(actionKey);
            Function2 scrollBy = (Function2) (action == null ? null : action);
            if (scrollBy == null) {
                throw f0_2.g("Required value was null.");
            }
            k2.j propertyValue = (k2.j) callback.a.d.c(t_2.v);
            // Pack (0, amount) as the two float halves of an offset
            long packedOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(amount) & 0xffffffffL;
            j1.b_2 offset = new j1.b_2(packedOffset);
            this.label = 1;
            result = scrollBy.invoke(offset, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
        }
        // Only the low 32 bits of the returned offset are read back, so only the amount half is
        // returned.
        float intBitsToFloat = Float.intBitsToFloat((int) (((j1.b_2) result).a & 0xffffffffL));
        return new Float(intBitsToFloat);
    }
}
