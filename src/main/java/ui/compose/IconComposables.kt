/*
 * Joins Java callers to material3's Icon(painter, contentDescription, modifier, tint), whose
 * compiled name Java cannot call (Color); the tint comes packed as a Long.
 */
package ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconComposables {
    /**
     * Color(tint.toULong()) rebuilds the colour from its packed bits. The default is the current
     * content colour, and a null modifier stands for Modifier.
     */
    @JvmStatic
    @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
