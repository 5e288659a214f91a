package ui.compose

import ui.compose.b3_2

class ScaledFloatUpdater(private val state: b3_2, private val event: d.a_2) {
    suspend fun update() {
        // The event value is converted by m0.f_2.a before it is stored.
        state.e.e(m0.f_2.a.a(event.c))
    }
}
