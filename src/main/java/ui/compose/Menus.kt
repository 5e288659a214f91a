/*
 * Joins Java callers to material3's DropdownMenu(expanded, onDismissRequest, modifier, offset,
 * scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content), whose
 * compiled name Java cannot call (DpOffset, Color, Dp). The parameters are the ones the release
 * build kept, in its order (it dropped border); the offset and colour come packed as Long, a Dp as
 * its Float.
 */
package ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

object Menus {
    /**
     * offset packs the x Dp's Float bits in the high 32 bits and y's in the low 32. For example,
     * 0L gives 0.dp and 0.dp. The colour is Color's packed bits, and elevations are Dp Floats. A
     * null argument stands for that parameter's default, and border is passed null.
     */
    @JvmStatic
    @Composable
    fun DropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Long = 0L,
        scrollState: ScrollState? = rememberScrollState(),
        properties: PopupProperties? = PopupProperties(focusable = true),
        shape: Shape? = MenuDefaults.shape,
        containerColor: Long = MenuDefaults.containerColor.value.toLong(),
        tonalElevation: Float = MenuDefaults.TonalElevation.value,
        shadowElevation: Float = MenuDefaults.ShadowElevation.value,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(
        expanded, onDismissRequest, modifier ?: Modifier,
        DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))), scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), shape ?: MenuDefaults.shape, Color(containerColor.toULong()), Dp(tonalElevation),
        Dp(shadowElevation), null, content,
    )
}
