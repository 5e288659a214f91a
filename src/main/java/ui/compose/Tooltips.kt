/*
 * Joins Java callers to material3's TooltipScope.PlainTooltip(modifier, caretShape, maxWidth,
 * shape, contentColor, containerColor, tonalElevation, shadowElevation, content), whose compiled
 * name Java cannot call (Dp, Color). The parameters are the ones the callers pass (all but the
 * caret); a Dp comes as its Float, a Color as its packed Long.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.compose

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Tooltips {
    /**
     * No caret shape is passed, so no caret is drawn. maxWidth and the elevations are Dp Floats,
     * and the elevations default to 0. This is an extension on TooltipScope, so the caller must
     * supply one.
     */
    @JvmStatic
    @Composable
    fun PlainTooltip(
        scope: TooltipScope,
        modifier: Modifier? = Modifier,
        maxWidth: Float = TooltipDefaults.plainTooltipMaxWidth.value,
        shape: Shape? = TooltipDefaults.plainTooltipContainerShape,
        contentColor: Long = TooltipDefaults.plainTooltipContentColor.value.toLong(),
        containerColor: Long = TooltipDefaults.plainTooltipContainerColor.value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        content: @Composable () -> Unit,
    ) = scope.PlainTooltip(
        modifier ?: Modifier, null, Dp(maxWidth), shape ?: TooltipDefaults.plainTooltipContainerShape,
        Color(contentColor.toULong()), Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation), content,
    )
}
