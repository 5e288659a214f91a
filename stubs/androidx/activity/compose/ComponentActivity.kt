/*
 * Stand-in for androidx.activity.compose.setContent: hands the content, with the activity as
 * LocalContext, to the activity, where the phone's screen (stubs/phone) composes it.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/**
 * The parent is ignored, and no view reaches the window, unlike androidx.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    this.content = { CompositionLocalProvider(LocalContext provides this) { content() } }
}
