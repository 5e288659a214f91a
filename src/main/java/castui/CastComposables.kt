/*
 * The bottom panel's last slot, where the Cast (MediaRoute) button goes. The Cast side is joined
 * in a later task; until then the slot shows nothing.
 */
package castui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CastComposables {
    @JvmStatic
    @Composable
    fun MediaRouteButton(modifier: Modifier?) {
        Box(modifier ?: Modifier)
    }
}
