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
    @JvmField val measurables: List<*>,
    @JvmField val scope: MeasureScope,
    @JvmField val boxWidth: Ref.IntRef,
    @JvmField val boxHeight: Ref.IntRef,
    @JvmField val alignment: Alignment,
) : UnaryFunction {
    override fun invoke(arg: Any?): Any? {
        val placeableScope = arg as Placeable.PlacementScope
        val iter = placeables.iterator()
        var i = 0
        // placeables and measurables are matched by index, so measurables needs at least as many
        // entries. A null placeable fails the cast. Direction, box width and box height are read
        // again for each child.
        while (iter.hasNext()) {
            val placeable = iter.next() as Placeable
            placeableScope.placeInBox(placeable, measurables[i] as Measurable, scope.layoutDirection, boxWidth.element, boxHeight.element, alignment)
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
