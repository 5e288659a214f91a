/*
 * Serves two roles, picked by kind. For kinds 0 to 14 it takes a long timestamp, treated as
 * nanoseconds since it is divided by 1_000_000_000. It subtracts startTime and writes the elapsed
 * seconds into state, which must then be a MutableFloatState. For other kinds it reads a number
 * from state, clamps it to [0, 1] and draws a rectangle. As a result, startTime is a start
 * timestamp in the first role but a plain long passed to drawRectDefaults in the second.
 */
package app.evbenex;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ShaderTimeLambda implements Function1 {
    public final State state;
    /**
     * What this means depends on kind: it is the start timestamp for kinds 0 to 14, and an
     * argument forwarded to drawRectDefaults otherwise.
     */
    public final long startTime;
    public final int kind;

    /**
     * The argument order is (start, state, kind).
     */
    public ShaderTimeLambda(long start, State state, int kind) {
        this.kind = kind;
        this.startTime = start;
        this.state = state;
    }

    // Kinds 0-14 store the seconds elapsed since startTime; any other kind draws with the state's value.
    @Override
    public final Object invoke(Object arg) {
        // Any kind below 0 or above 14 takes the default branch.
        switch (kind) {
            case 0: {
                // arg must be a Number here; passing a DrawScope would make this cast throw.
                long frameTimeNanos = ((Number) arg).longValue();
                // The long difference is turned into a float before dividing. A frame
                // 2,500,000,000 ns after startTime stores 2.5. A frame before startTime gives a
                // negative value, which is stored as is.
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                // For these kinds, state has to be a MutableFloatState, or the cast throws.
                MutableFloatState timer = (MutableFloatState) state;
                // The seconds are written to the state, so anything reading it later sees the
                // updated value.
                timer.setFloatValue(seconds);
                break;
            }
            // Kinds 1 to 14 repeat case 0 exactly, so a change to the seconds formula has to be
            // made in every one of them to keep all kinds alike.
            case 1: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 2: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 3: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 4: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 5: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 6: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 7: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 8: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 9: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 10: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 11: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 12: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 13: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            case 14: {
                long frameTimeNanos = ((Number) arg).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                MutableFloatState timer = (MutableFloatState) state;
                timer.setFloatValue(seconds);
                break;
            }
            
            default: {
                // In this branch arg must be a DrawScope and state must hold a Number, or the
                // casts throw.
                DrawScope drawScope = (DrawScope) arg;
                Number fraction = (Number) state.getValue();
                // Values outside [0, 1] are clamped: a state value of 1.4 becomes 1.0 and -0.2
                // becomes 0.0.
                float value = RangesKt.coerceIn(fraction.floatValue(), 0f, 1f);
                // This drawRectDefaults overload takes the scope last. The 118 and 0L arguments
                // pass through unchanged.
                DrawContext.drawRectDefaults(value, 118, startTime, 0L, drawScope);
            }
        }
        return Unit.INSTANCE;
    }
}
