/*
 * Joins Java callers to Color.copy and to the ColorScheme roles, whose compiled names Java cannot
 * call (Color is a value class); a Color is passed as its packed Long.
 */
package ui.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun copy(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun transparent() = Color.Transparent.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme) = scheme.surfaceContainerHigh.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme) = scheme.primary.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme) = scheme.onSurface.value.toLong()
}
