/*
 * Keeps a snapshot list of the interactions that are currently active on an InteractionSource.
 * collect() suspends for as long as the source's flow runs. It adds each hover enter, focus, press
 * and drag start, and removes that entry again when its matching end or cancel event arrives.
 */
package ui.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

class ActionDispatcher(
    private val source: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>,
    private val mode: Int
) {
    suspend fun collect() {
        // End and cancel events carry the start object they close, so remove() drops exactly that
        // entry and does nothing if it was never added. Other interaction types match no branch
        // and are ignored.
        source.interactions.collect(FlowCollector { interaction ->
            when (interaction) {
                is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press, is DragInteraction.Start -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        })
    }
}
