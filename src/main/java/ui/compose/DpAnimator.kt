/*
 * Moves an elevation Animatable toward a requested dp value. animateDp returns at once when the
 * target already equals that value, and jumps straight there with snapTo when animation is off.
 * Otherwise it passes the new target, a starting interaction chosen from the current target and
 * the new interaction to Material3's animateElevation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class DpAnimator(
    private val state: Animatable<Dp, AnimationVector1D>,
    private val size: Float,
    private val animate: Boolean,
    private val holder: Any?,
    private val interaction: Interaction?
) {
    suspend fun animateDp() {
        // The check reads the target rather than the in-flight value, so asking again for the size
        // already being animated to changes nothing.
        val current = state.targetValue.value
        if (Dp(current) == Dp(size)) {
            return
        }
        if (!animate) {
            // snapTo also stops any animation still running on the state.
            state.snapTo(Dp(size))
        } else {
            val value = state.targetValue.value
            // A 0dp target picks a press as the starting interaction; any other target gives null.
            val from: Interaction? = if (Dp(value) == Dp(0.0F)) {
                PressInteraction.Press(Offset(0L))
            } else if (Dp(value) == Dp(0.0F)) {
                HoverInteraction.Enter()
            } else if (Dp(value) == Dp(0.0F)) {
                FocusInteraction.Focus()
            } else {
                null
            }
            // The chosen starting interaction is passed together with the new one.
            state.animateElevation(Dp(size), from, interaction)
        }
    }
}
