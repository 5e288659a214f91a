/*
 * Copies a predictive back gesture's progress into a float Animatable. update() runs
 * event.progress through PredictiveBack.transform and snaps the state to the result without
 * animating, which stops any animation already running.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.internal.BackEventCompat
import androidx.compose.material3.internal.PredictiveBack

class ScaledFloatUpdater(private val state: Animatable<Float, AnimationVector1D>, private val event: BackEventCompat) {
    suspend fun update() {
        // The event value is converted by PredictiveBack.transform before it is stored.
        state.snapTo(PredictiveBack.transform(event.progress))
    }
}
