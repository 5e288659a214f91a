package app.lambda

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Layer blocks, picked by kind. Kind 13 (the rave label's layer) draws offscreen and blends with
 * Difference, so the label inverts the shader under it; DispatchFunction's kind 13 is the same block.
 */
class LayoutLambda(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
        scope.blendMode = BlendMode.Difference
    }
}
