/*
 * Scrolls the semantics node held by a ComposeScrollCaptureCallback vertically by a float amount.
 * It returns the vertical distance that the node's scroll action reports back, boxed as a Float.
 * invoke takes the amount and a continuation, lets create build a fresh instance that stores the
 * amount, and then runs invokeSuspend on that instance. invokeSuspend is a two-state machine:
 * label 0 looks up the node's scroll-by-offset action and starts it, and label 1 resumes with that
 * action's Offset result. Both paths end by reading the y half of the Offset.
 */
package flow;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import ui.compose.Layouts;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the scroll has not been started and 1 means invokeSuspend is being resumed with the
     * scroll result; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Set only by create, so each run works on the amount passed to its own invoke call.
     */
    public float amount;
    public final ComposeScrollCaptureCallback callback;

    public FloatSuspendLambda(ComposeScrollCaptureCallback callback, Continuation continuation) {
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
        // A new instance per call keeps label and amount private to one run, while the callback is
        // passed through unchanged.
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
            ComposeScrollCaptureCallback callback = this.callback;
            SemanticsConfiguration config = callback.getNode().getUnmergedConfig$ui();
            SemanticsPropertyKey actionKey = SemanticsActions.INSTANCE.getScrollByOffset();
            // The action is read from the node's unmerged configuration, so only an action set on
            // this node itself counts; if none is set, the run fails with IllegalStateException
            // before anything scrolls.
            Object action = SemanticsConfigurationKt.getOrNull(config, actionKey);
            Function2 scrollBy = (Function2) action;
            if (scrollBy == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ScrollAxisRange propertyValue = (ScrollAxisRange) callback.getNode().getUnmergedConfig$ui().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
            // Pack (0, amount) as the two float halves of an offset
            long packedOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(amount) & 0xffffffffL;
            // x sits in the high 32 bits and y in the low 32 bits, so an amount of 5.0 asks for a
            // purely vertical offset of (0, 5.0).
            Object offset = Layouts.offset(packedOffset);
            // label is set before the call so that, if scrollBy suspends and later resumes this
            // continuation, invokeSuspend takes the label-1 branch and finds the Offset in result.
            this.label = 1;
            result = scrollBy.invoke(offset, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
        }
        // Only the low 32 bits, the y component, are unpacked, which matches the vertical-only
        // request; for example, a returned Offset of (0, 3.5) yields 3.5 whatever amount was asked
        // for.
        float consumed = Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) result).getPackedValue() & 0xffffffffL));
        return new Float(consumed);
    }
}
