/*
 * Joins Java callers to layout members whose compiled names Java cannot call (value classes):
 * Measurable.measure(Constraints) (the constraints come boxed, as a layout lambda receives them),
 * LayoutCoordinates.localToRoot(Offset) and Shape.createOutline(Size, ...) (Offset and Size packed
 * as Long), and an Offset boxed as the object that a state holds.
 */
package ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object Layouts {
    /**
     * The cast throws unless constraints is a boxed Constraints, the form a layout lambda hands
     * over.
     */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any) = measurable.measure(constraints as Constraints)

    /**
     * The Offset goes in and comes out as its packed Long, so Java handles only primitives.
     */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, offset: Long) = coordinates.localToRoot(Offset(offset)).packedValue

    /**
     * Returns the boxed Offset, so a state holding it reads back as an Offset rather than a Long.
     */
    @JvmStatic
    fun offset(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density) =
        shape.createOutline(Size(size), layoutDirection, density)
}
