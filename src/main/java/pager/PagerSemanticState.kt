/*
 * Feeds lazy-layout semantics from a LazyListState so that accessibility can read and move a
 * vertical list. The Suppress lets it call foundation's internal offset estimates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.estimatedLazyMaxScrollOffset
import androidx.compose.foundation.lazy.layout.estimatedLazyScrollOffset
import androidx.compose.ui.semantics.CollectionInfo

/** The semantics of the lazy list copied into UiUtils: a vertical list read from its state. */
internal class PagerSemanticState(private val state: LazyListState) : LazyLayoutSemanticState {
    /**
     * Only the height is read, as the list scrolls vertically.
     */
    override val viewport get() = state.layoutInfo.viewportSize.height

    override val contentPadding get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

    /**
     * Both offsets are estimates built from the first visible item's index and offset, and the
     * maximum also uses canScrollForward.
     */
    override val scrollOffset get() = estimatedLazyScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)

    override val maxScrollOffset
        get() = estimatedLazyMaxScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset, state.canScrollForward)

    override suspend fun scrollToItem(index: Int) = state.scrollToItem(index)

    /**
     * -1 rows leaves the row count unknown, with one column.
     */
    override fun collectionInfo() = CollectionInfo(-1, 1)
}
