/*
 * Joins Java callers to material3's Scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
 * contentWindowInsets, content), whose compiled name Java cannot call (FabPosition, Color); the
 * position comes as its Int, a Color as its packed Long.
 */
package ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Scaffolds {
    /**
     * floatingActionButtonPosition maps 0 to Start, 1 to Center, 2 (the default) to End and 3 to
     * EndOverlay; any other value gives End. The contentColor default is derived from the
     * containerColor argument, so passing only a container colour also changes the content colour.
     * Null slots become empty lambdas.
     */
    @JvmStatic
    @Composable
    fun Scaffold(
        modifier: Modifier? = Modifier,
        topBar: (@Composable () -> Unit)? = {},
        bottomBar: (@Composable () -> Unit)? = {},
        snackbarHost: (@Composable () -> Unit)? = {},
        floatingActionButton: (@Composable () -> Unit)? = {},
        floatingActionButtonPosition: Int = 2,
        containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
        content: @Composable (PaddingValues) -> Unit,
    ) = Scaffold(
        modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
        when (floatingActionButtonPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content,
    )
}
