package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.player.PlaylistContent

/**
 * The screen's two lists: NowPlayingList, the now-playing panel's vertical list (a LazyColumn whose
 * other arguments are left at their defaults), and RecentsSheet, the bottom sheet of recently
 * played rows (PlaylistContent's sheet body).
 */
object Sheets {
    /**
     * Takes LazyColumn's full parameter list so Java callers can pass it positionally; only
     * modifier and content reach the LazyColumn.
     */
    @JvmStatic
    @Composable
    fun NowPlayingList(
        modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: LazyListScope.() -> Unit,
    ) {
        LazyColumn(modifier, content = content)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun RecentsSheet(items: List<String>, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val colors = ListItemDefaults.colors()
        // Built again only when items, context or colors change; otherwise recompositions reuse
        // the same sheet body.
        val body = remember(items, context, colors) { PlaylistContent(items, context, colors, 2) }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            // Called as the sheet's content, with this ColumnScope and the current composer.
            @Suppress("UNCHECKED_CAST")
            (body as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
    }
}
