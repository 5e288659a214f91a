package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The About dialog that the top bar's menu opens: the app's name and version; OK closes it.
 */
object InfoDialog {
    @JvmStatic
    @Composable
    fun Content(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        // versionName can be null when the package sets none. The text then shows only the app's
        // name.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text("About") },
            text = { Text(if (version == null) name else "$name $version") },
        )
    }
}
