package app.lambda

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.functions.UnaryFunction
import kotlin.jvm.internal.Ref

class PlaceChildrenFunction(
    @JvmField val placeables: Array<Placeable?>,
    @JvmField val placeableParams: List<*>,
    @JvmField val scope: MeasureScope,
    @JvmField val density: Ref.IntRef,
    @JvmField val fontScale: Ref.IntRef,
    @JvmField val placementHelper: Alignment,
) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        val placeableScope = o as Placeable.PlacementScope
        val iter = placeables.iterator()
        var i = 0
        // placeables and placeableParams are matched by index, so placeableParams needs at least
        // as many entries. A null placeable fails the cast. Direction, density and font scale are
        // read again for each child.
        while (iter.hasNext()) {
            val d = iter.next() as Placeable
            placeableScope.placeInBox(d, placeableParams[i] as Measurable, scope.layoutDirection, density.element, fontScale.element, placementHelper)
            i++
        }
        return Unit
    }
}

/**
 * Box's placeInBox, private in foundation-layout: the child goes where the box's alignment puts it
 * (a child's own Modifier.align is kept in a parent data class that is private there too).
 */
private fun Placeable.PlacementScope.placeInBox(placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) =
    placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
