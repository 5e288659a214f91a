/*
 * Joins Java callers to material3's AlertDialog, whose compiled name Java cannot call (Color, Dp).
 * The parameters are the ones the callers pass, in their order (all but icon); colours come
 * packed as Long.
 */
package ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

object Dialogs {
    /**
     * null for modifier, shape or properties means Modifier, AlertDialogDefaults.shape and a
     * default DialogProperties. dismissButton, title and text stay null when omitted, and the icon
     * slot is always null. tonalElevation is in dp.
     */
    @JvmStatic
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape? = null,
        containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
        iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
        titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
        textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
        tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
        properties: DialogProperties? = null,
    ) = AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, null, title, text, shape ?: AlertDialogDefaults.shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), Dp(tonalElevation), properties ?: DialogProperties(),
    )
}
