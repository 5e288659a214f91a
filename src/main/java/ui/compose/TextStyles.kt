/*
 * Joins AppTypography's Java calls to TextStyle's constructor, whose compiled form Java cannot
 * call (TextUnit). The arguments are the ones the callers pass; the mask is the real
 * constructor's default mask, of which bit 7 (letter spacing) varies. Also material3's internal
 * ProvideContentColorTextStyle(contentColor, textStyle, content), which Java cannot call (Color)
 * and Kotlin cannot see (internal): the same two locals provided through the public API, the
 * colour boxed as a state holds it.
 */
package ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    /**
     * When bit 7 (0x80) is set, letter spacing is unspecified whatever letterSpacing holds; no
     * other mask bit is read. fontSize and lineHeight always come from their packed Longs, and 0
     * gives Unspecified.
     */
    @JvmStatic
    fun TextStyle(fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Long, lineHeight: Long, mask: Int) =
        TextStyle(
            fontSize = Units.textUnit(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else Units.textUnit(letterSpacing),
            lineHeight = Units.textUnit(lineHeight),
        )

    @JvmStatic
    @Composable
    fun ProvideContentColorTextStyle(contentColor: Any?, textStyle: TextStyle, content: @Composable () -> Unit) {
        // The merge lets textStyle's specified fields override the inherited style and keeps the
        // rest.
        val mergedStyle = LocalTextStyle.current.merge(textStyle)
        // contentColor must be a boxed Color; any other value, including null, throws here.
        CompositionLocalProvider(LocalContentColor provides contentColor as Color, LocalTextStyle provides mergedStyle, content = content)
    }
}
