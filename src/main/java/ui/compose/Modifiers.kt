/*
 * Joins Java callers to the foundation and ui modifiers and shapes whose compiled names Java cannot
 * call (Color, Dp parameters): background, clickable, the rotation layer, rounded corners.
 */
package ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

object Modifiers {
    /**
     * color holds Color's packed bits; toULong reinterprets them without changing any bit.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /**
     * Uses the default interaction source and indication, with clicks always enabled.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick), role left out. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit) =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

    /** graphicsLayer with only rotationZ given (the callers pass no other argument). */
    @JvmStatic
    fun rotate(modifier: Modifier, rotationZ: Float) = modifier.graphicsLayer(rotationZ = rotationZ)

    /**
     * dp is one radius in Dp, used for all four corners. For example, 8f gives 8.dp.
     */
    @JvmStatic
    fun roundedCornerShape(dp: Float) = RoundedCornerShape(Dp(dp))
}
