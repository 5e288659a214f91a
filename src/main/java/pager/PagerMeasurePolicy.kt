/*
 * Measures a vertical list from the first visible item of the given state, downward. Items are
 * composed and measured only until the running bottom edge passes the viewport height. They are
 * then placed at the same running offsets, aligned horizontally within the full width.
 */
package pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

/**
 * The measure policy of the lazy list copied into UiUtils: the items from the state's first visible
 * one, stacked down from the top padding with the arrangement's spacing until the viewport is full,
 * each aligned across.
 */
class PagerMeasurePolicy(
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val itemProvider: () -> LazyLayoutItemProvider,
    private val verticalArrangement: Arrangement.Vertical,
    private val coroutineScope: CoroutineScope,
    private val graphicsContext: GraphicsContext,
    private val stickyItemsPlacement: Any?,
    private val horizontalAlignment: Alignment.Horizontal,
) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        val items = itemProvider()
        val top = contentPadding.calculateTopPadding().roundToPx()
        val spacing = verticalArrangement.spacing.roundToPx()
        val placeables = mutableListOf<Placeable>()
        // The running bottom starts above the top padding by the scroll offset: top padding 16
        // with offset 40 gives -24.
        var bottom = top - state.firstVisibleItemScrollOffset
        var index = state.firstVisibleItemIndex
        // The item that crosses the bottom edge is still measured. With an infinite maxHeight,
        // every remaining item would be measured.
        while (index < items.itemCount && bottom < constraints.maxHeight) {
            // Height is unbounded, so each item takes its natural height; one index may yield
            // several placeables.
            compose(index++).forEach { placeables += it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
            bottom += placeables.last().height + spacing
        }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // Placement repeats the measuring walk from the same start, so each placeable lands
            // where the loop counted it.
            var y = top - state.firstVisibleItemScrollOffset
            placeables.forEach {
                // Centre or end alignment is computed against the full maxWidth and mirrors with
                // the layout direction.
                it.place(horizontalAlignment.align(it.width, constraints.maxWidth, layoutDirection), y)
                y += it.height + spacing
            }
        }
    }
}
