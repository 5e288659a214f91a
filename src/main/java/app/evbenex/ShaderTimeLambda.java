package app.evbenex;

import p0.c1_2;
import p0.s2_2;

/**
 * One class with two roles. Kinds 0 to 14 treat the argument as a frame time and state as a float
 * timer. Any other kind treats the argument as a draw scope.
 */
public final class ShaderTimeLambda implements ac.c_2 {
    public final s2_2 state;
    public final long startTime;
    public final int kind;

    public ShaderTimeLambda(long start, s2_2 state, int kind) {
        this.kind = kind;
        this.startTime = start;
        this.state = state;
    }

    // Kinds 0-14 store the seconds elapsed since startTime; any other kind draws with the state's value.
    @Override
    public final Object b(Object p1) {
        switch (kind) {
            case 0: {
                long frameTimeNanos = ((Number) p1).longValue();
                // Elapsed nanoseconds become float seconds. For example, a frame at 2,500,000,000
                // ns with startTime 1,000,000,000 stores 1.5. Float precision loses
                // sub-millisecond detail after long runs.
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                // For these kinds, state has to be a c1_2, or the cast throws.
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 1: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 2: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 3: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 4: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 5: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 6: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 7: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 8: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 9: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 10: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 11: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 12: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float) (frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 13: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            case 14: {
                long frameTimeNanos = ((Number) p1).longValue();
                float seconds = (float)(frameTimeNanos - startTime) / 1_000_000_000L;
                c1_2 timer = (c1_2) state;
                timer.i(seconds);
                break;
            }
            
            // In this branch startTime is passed to the draw call rather than used as a time, and
            // state holds a fraction instead of a timer.
            default: {
                m1.d_2 drawScope = (m1.d_2) p1;
                Number fraction = (Number) state.getValue();
                // The fraction is clamped to the range 0 to 1 before drawing, so values out of
                // range are pinned to the ends.
                float value = pb.m_2.x(fraction.floatValue(), 0f, 1f);
                m1.d_2.x(value, 118, startTime, 0L, drawScope);
            }
        }
        return ob.n_2.a;
    }
}
