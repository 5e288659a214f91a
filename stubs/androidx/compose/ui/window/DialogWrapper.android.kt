/*
 * Stand-in for Compose UI's Android dialog window, DialogWrapper, which Compose desktop lacks: an
 * Android Dialog, which is all that its callers use.
 */
package androidx.compose.ui.window

import android.app.Dialog
import android.content.Context

class DialogWrapper(context: Context) : Dialog(context)
