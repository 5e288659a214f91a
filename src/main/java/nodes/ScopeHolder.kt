package nodes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * Lambda of bring-into-view copied into UiUtils, one of several of its shape sharing this class;
 * this is kind 5: the bounds to show, the caller's if it gives them, else the whole of the
 * coordinates.
 */
class ScopeHolder(
    private val bounds: (() -> Rect?)?,
    private val coordinates: LayoutCoordinates,
    private val kind: Int,
) : () -> Rect? {
    /**
     * A null from the caller's bounds also falls back, to the full size at (0, 0) in these
     * coordinates.
     */
    override fun invoke(): Rect? = bounds?.invoke() ?: coordinates.size.toSize().toRect()
}
