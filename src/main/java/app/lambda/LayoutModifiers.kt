/*
 * Joins Java callers to foundation-layout's size and padding modifiers and spaced arrangement,
 * whose compiled names Java cannot call (Dp parameters); a Dp is passed as its Float value.
 */
package app.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Dp values arrive as plain floats in dp units, so 16f means 16.dp.
 */
object LayoutModifiers {
    /**
     * Modifiers are immutable, so one shared instance serves every caller.
     */
    @JvmField
    val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))

    /**
     * start and end follow the layout direction, so they swap sides in right-to-left layouts.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom) where a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** Arrangement.spacedBy(space, alignment), a column's spacing. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Vertical) = Arrangement.spacedBy(Dp(space), alignment)

    /** PaddingValues' top and bottom (Scaffold's insets), as Dp values. */
    @JvmStatic
    fun top(padding: PaddingValues) = padding.calculateTopPadding().value

    /**
     * The result is the Dp's float value; for example, 24.dp gives 24f.
     */
    @JvmStatic
    fun bottom(padding: PaddingValues) = padding.calculateBottomPadding().value
}
