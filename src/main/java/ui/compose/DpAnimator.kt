package ui.compose

import ui.compose.y0_2

class DpAnimator(
    private val state: t.c_2,
    private val size: Float,
    private val animate: Boolean,
    private val holder: y0_2?,
    private val spec: y.h_2?
) {
    suspend fun animateDp() {
        val current = (state.e.getValue() as y2.f_2).n
        // Already at the target size, so there is nothing to do.
        if (y2.f_2.b(current, size)) {
            return
        }
        if (!animate) {
            // Without animation the value jumps straight to the target.
            state.e(y2.f_2(size))
        } else {
            val value = (state.e.getValue() as y2.f_2).n
            val from: y.h_2? = if (y2.f_2.b(value, 0.0F)) {
                y.k(0L)
            } else if (y2.f_2.b(value, 0.0F)) {
                y.f_2()
            } else if (y2.f_2.b(value, 0.0F)) {
                y.d_2()
            } else {
                null
            }
            // The chosen starting interaction is passed together with the spec.
            m0.v_2.a(state, size, from, spec)
        }
    }
}
