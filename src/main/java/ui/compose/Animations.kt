/*
 * Joins Java callers to the animation parts whose compiled forms Java cannot reach (IntSize is a
 * value class): spring(dampingRatio, stiffness, visibilityThreshold) for an IntSize threshold
 * (packed: width in the high 32 bits, height in the low), and expandHorizontally's initial size,
 * { IntSize(initialWidth(it.width), it.height) }.
 */
package ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

object Animations {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Long): FiniteAnimationSpec<IntSize> =
        spring(dampingRatio, stiffness, IntSize((visibilityThreshold ushr 32).toInt(), visibilityThreshold.toInt()))

    @JvmStatic
    fun initialSize(initialWidth: (Int) -> Int): (IntSize) -> IntSize = { IntSize(initialWidth(it.width), it.height) }
}
