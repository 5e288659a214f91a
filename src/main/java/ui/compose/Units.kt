/*
 * Joins Java callers to the Dp and TextUnit members whose compiled names Java cannot call
 * (value classes): equality and text form of a Dp (a Float) and a TextUnit (a packed Long), and
 * the TextUnit that the other bridges rebuild from its packed form.
 */
package ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic
    fun dpEquals(a: Float, b: Float) = Dp(a) == Dp(b)

    @JvmStatic
    fun dpToString(dp: Float) = Dp(dp).toString()

    /**
     * Compares the rebuilt units, so packings with the same unit and value are equal even when
     * bits above 39 differ.
     */
    @JvmStatic
    fun spEquals(a: Long, b: Long) = textUnit(a) == textUnit(b)

    @JvmStatic
    fun spToString(packed: Long) = textUnit(packed).toString()

    /** A packed TextUnit holds its unit type (bits 32-39: 1 sp, 2 em) and its Float value. */
    fun textUnit(packed: Long): TextUnit {
        // The low 32 bits hold the Float's bits. For example, 0x1_4180_0000 decodes to 16.sp.
        val value = Float.fromBits(packed.toInt())
        // Any unit byte other than 1 or 2, including 0, gives Unspecified.
        return when (packed ushr 32 and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
