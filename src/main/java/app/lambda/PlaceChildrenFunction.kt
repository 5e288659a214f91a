package app.lambda

import app.functions.UnaryFunction
import kotlin.jvm.internal.Ref
import ui.drawable.LayoutScope
import ui.drawable.PlaceableHolder
import ui.drawable.PlaceableParams
import ui.drawable.PlaceableScope

class PlaceChildrenFunction(
    @JvmField val placeables: Array<PlaceableHolder?>,
    @JvmField val placeableParams: List<*>,
    @JvmField val scope: LayoutScope,
    @JvmField val density: Ref.IntRef,
    @JvmField val fontScale: Ref.IntRef,
    @JvmField val placementHelper: PlacementHelper,
) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        val placeableScope = o as PlaceableScope
        val iter = placeables.iterator()
        var i = 0
        // placeables and placeableParams are matched by index, so placeableParams needs at least
        // as many entries. A null placeable fails the cast. Direction, density and font scale are
        // read again for each child.
        while (iter.hasNext()) {
            val d = iter.next() as PlaceableHolder
            NodeHelper.placeChild(placeableScope, d, placeableParams[i] as PlaceableParams, scope.getLayoutDirection(), density.element, fontScale.element, placementHelper.alignment)
            i++
        }
        return Unit
    }
}
