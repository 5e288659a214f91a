@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ThresholdAnimator private constructor(
    private val mode: Int,
    private val state: Animatable<Dp, AnimationVector1D>,
    private val threshold: Float,
    private val animate: Boolean,
    private val interaction: Interaction?,
    private val item: Any?
) {
    constructor(state: Animatable<Dp, AnimationVector1D>, threshold: Float, animate: Boolean, source: ChipElevation, interaction: Interaction?) :
        this(0, state, threshold, animate, interaction, source)

    constructor(state: Animatable<Dp, AnimationVector1D>, threshold: Float, animate: Boolean, interaction: Interaction?, last: MutableState<Interaction?>) :
        this(1, state, threshold, animate, interaction, last)

    /**
     * Mode 0, set by the first constructor, animates using ChipElevation's reference values; any
     * other mode uses the last remembered interaction.
     */
    suspend fun animateDp() {
        when (mode) {
            0 -> animateFromSource(item as ChipElevation)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val last = item as MutableState<Interaction?>
                val current = state.targetValue.value
                // Only acts when the value is not already at the threshold, so the remembered
                // interaction stays as it is when nothing changes.
                if (Dp(current) != Dp(threshold)) {
                    if (!animate) {
                        state.snapTo(Dp(threshold))
                    } else {
                        // The interaction stored on the previous change is passed as the starting
                        // interaction, so the transition continues from it.
                        state.animateElevation(Dp(threshold), last.value, interaction)
                    }
                    // Remembers the interaction the value was animated for
                    last.value = interaction
                }
            }
        }
    }

    private suspend fun animateFromSource(source: ChipElevation) {
        val current = state.targetValue.value
        // Already at the threshold, so there is nothing to animate or set.
        if (Dp(current) == Dp(threshold)) {
            return
        }
        if (!animate) {
            state.snapTo(Dp(threshold))
        } else {
            val value = state.targetValue.value
            // The current value is matched in order against source's pressed, hovered, focused and
            // dragged elevations; the first match picks the starting interaction, and no match gives null.
            val from: Interaction? = when {
                Dp(value) == source.pressedElevation -> PressInteraction.Press(Offset(0L))
                Dp(value) == source.hoveredElevation -> HoverInteraction.Enter()
                Dp(value) == source.focusedElevation -> FocusInteraction.Focus()
                Dp(value) == source.draggedElevation -> DragInteraction.Start()
                else -> null
            }
            state.animateElevation(Dp(threshold), from, interaction)
        }
    }
}
