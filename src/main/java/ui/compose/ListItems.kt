/*
 * Joins Java callers to material3's ListItem. The callers are written for the expressive ListItem
 * (onClick, shapes, modifier, enabled, leadingContent, colors, trailingContent, supportingContent,
 * content), which material3 1.9 lacks; this calls the nearest real one, ListItem(headlineContent,
 * modifier, supportingContent, leadingContent, trailingContent, colors), clipped to the item's
 * shape and clickable.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ListItems {
    /**
     * content becomes the headline, and the overline slot is passed null. clip comes before
     * clickable, so the click indication stays inside the shape. A null shape clips to a
     * rectangle, and null colors or modifier fall back to the defaults.
     */
    @JvmStatic
    @Composable
    fun ListItem(
        onClick: () -> Unit,
        shape: Shape?,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        leadingContent: (@Composable () -> Unit)? = null,
        colors: ListItemColors? = ListItemDefaults.colors(),
        trailingContent: (@Composable () -> Unit)? = null,
        supportingContent: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) = ListItem(
        content, (modifier ?: Modifier).clip(shape ?: RectangleShape).clickable(enabled, onClick = onClick), null, supportingContent,
        leadingContent, trailingContent, colors ?: ListItemDefaults.colors(),
    )
}
