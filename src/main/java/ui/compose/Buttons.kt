/*
 * Joins Java callers to material3's ButtonDefaults.outlinedButtonColors(containerColor), whose
 * compiled name Java cannot call (Color); the colour comes packed as a Long.
 */
package ui.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Buttons {
    /**
     * Only containerColor is set; the other colours keep outlinedButtonColors' defaults.
     */
    @JvmStatic
    @Composable
    fun outlinedButtonColors(containerColor: Long): ButtonColors =
        ButtonDefaults.outlinedButtonColors(containerColor = Color(containerColor.toULong()))
}
