package ui.compose

import ui.compose.l0_2

class ThresholdAnimator private constructor(
    private val mode: Int,
    private val state: t.c_2,
    private val threshold: Float,
    private val animate: Boolean,
    private val spec: y.h_2?,
    private val item: Any?
) {
    constructor(state: t.c_2, threshold: Float, animate: Boolean, source: l0_2, spec: y.h_2?) :
        this(0, state, threshold, animate, spec, source)

    constructor(state: t.c_2, threshold: Float, animate: Boolean, spec: y.h_2?, last: p0.w0_2) :
        this(1, state, threshold, animate, spec, last)

    /**
     * Mode 0, set by the first constructor, animates using l0_2's reference values; any other mode
     * uses the last remembered interaction.
     */
    suspend fun animateDp() {
        when (mode) {
            0 -> animateFromSource(item as l0_2)
            else -> {
                val last = item as p0.w0_2
                val current = (state.e.getValue() as y2.f_2).n
                // Only acts when the value is not already at the threshold, so the remembered
                // interaction stays as it is when nothing changes.
                if (!y2.f_2.b(current, threshold)) {
                    if (!animate) {
                        state.e(y2.f_2(threshold))
                    } else {
                        // The spec stored on the previous change is passed as the starting
                        // interaction, so the transition continues from it.
                        m0.v_2.a(state, threshold, last.getValue() as y.h_2?, spec)
                    }
                    // Remembers the interaction the value was animated for
                    last.setValue(spec)
                }
            }
        }
    }

    private suspend fun animateFromSource(source: l0_2) {
        val current = (state.e.getValue() as y2.f_2).n
        // Already at the threshold, so there is nothing to animate or set.
        if (y2.f_2.b(current, threshold)) {
            return
        }
        if (!animate) {
            state.e(y2.f_2(threshold))
        } else {
            val value = (state.e.getValue() as y2.f_2).n
            // The current value is matched in order against source.b, d, c and e; the first match
            // picks the starting interaction, and no match gives null.
            val from: y.h_2? = when {
                y2.f_2.b(value, source.b) -> y.k(0L)
                y2.f_2.b(value, source.d) -> y.f_2()
                y2.f_2.b(value, source.c) -> y.d_2()
                y2.f_2.b(value, source.e) -> y.b_2()
                else -> null
            }
            m0.v_2.a(state, threshold, from, spec)
        }
    }
}
