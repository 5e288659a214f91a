/*
 * Joins Java callers to BorderStroke(width, brush) and SolidColor(color), whose compiled
 * constructors Java cannot call (Dp, Color); a Dp comes as its Float, a Color as its packed Long.
 */
package ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

object Borders {
    /**
     * width is in dp.
     */
    @JvmStatic
    fun BorderStroke(width: Float, brush: Brush) = BorderStroke(Dp(width), brush)

    /**
     * color holds a Color's packed bits; toULong reinterprets them unchanged.
     */
    @JvmStatic
    fun SolidColor(color: Long) = SolidColor(Color(color.toULong()))
}
