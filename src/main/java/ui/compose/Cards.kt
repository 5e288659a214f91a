/*
 * Joins Java callers to CardColors' constructor and members, whose compiled forms Java cannot call
 * (Color is a value class); a Color is passed as its packed Long.
 */
package ui.compose

import androidx.compose.material3.CardColors
import androidx.compose.ui.graphics.Color

object Cards {
    /**
     * Arguments follow CardColors' constructor order; each Long holds a Color's packed bits.
     */
    @JvmStatic
    fun CardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) = CardColors(
        Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

    /**
     * Returns the packed bits, which CardColors here turns back into the same Color.
     */
    @JvmStatic
    fun containerColor(colors: CardColors) = colors.containerColor.value.toLong()

    @JvmStatic
    fun contentColor(colors: CardColors) = colors.contentColor.value.toLong()

    @JvmStatic
    fun disabledContainerColor(colors: CardColors) = colors.disabledContainerColor.value.toLong()

    @JvmStatic
    fun disabledContentColor(colors: CardColors) = colors.disabledContentColor.value.toLong()
}
