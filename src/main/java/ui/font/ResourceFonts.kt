/*
 * Joins AppTypography's Java calls to the resource Font(resId, weight, style), whose compiled name
 * Java cannot call (FontStyle). The third argument is the release build's default mask: bit 2 clear
 * means the style was given (italic, the only other style).
 */
package ui.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object ResourceFonts {
    @JvmStatic
    fun Font(resId: Int, weight: FontWeight, mask: Int): Font =
        Font(resId, weight, if (mask and 4 == 0) FontStyle.Italic else FontStyle.Normal)
}
