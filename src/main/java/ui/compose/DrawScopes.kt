/*
 * Joins Java draw lambdas to DrawScope members whose compiled names Java cannot call (Dp, Size,
 * Offset, Color): toPx and drawCircle.
 */
package ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

object DrawScopes {
    /**
     * dp is converted with the scope's density.
     */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float) = with(scope) { Dp(dp).toPx() }

    /** drawCircle(color, radius, center), the centre packed as two float bit patterns (x high, y low). */
    @JvmStatic
    fun drawCircle(radius: Float, color: Long, center: Long, scope: DrawScope) = scope.drawCircle(
        Color(color.toULong()), radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))
}
