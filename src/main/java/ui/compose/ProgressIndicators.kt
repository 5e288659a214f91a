/*
 * Joins Java callers to material3's CircularProgressIndicator(modifier, color, strokeWidth,
 * trackColor, strokeCap, gapSize), whose compiled name Java cannot call (Color, Dp, StrokeCap).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Each argument arrives in a Java-friendly form and is converted just before the call. Long
 * colours go through toULong into Color, Float widths become Dp, and a null modifier becomes the
 * empty Modifier.
 */
object ProgressIndicators {
    /**
     * The stroke cap comes as an Int: 1 gives Round, 2 gives Square, and 0 or any other value
     * gives Butt. Omitted arguments take their defaults from ProgressIndicatorDefaults.
     */
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier? = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = 0,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) = CircularProgressIndicator(
        modifier ?: Modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()),
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, Dp(gapSize),
    )
}
