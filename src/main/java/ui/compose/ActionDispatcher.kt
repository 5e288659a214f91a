package ui.compose

import ui.compose.d0_2

class ActionDispatcher(
    private val source: y.i_2,
    private val interactions: b1.v_2,
    private val mode: Int
) {
    suspend fun collect() {
        // Suspends for as long as the source keeps emitting.
        source.a.collect(d0_2(interactions, mode))
    }
}
