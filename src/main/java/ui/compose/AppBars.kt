/*
 * Joins Java callers to material3's TopAppBar(title, modifier, navigationIcon, actions,
 * expandedHeight, windowInsets, colors, scrollBehavior) and to TopAppBarColors' constructor and
 * members, whose compiled forms Java cannot call (Dp, Color); a Dp comes as its Float, a Color as
 * its packed Long.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Static entry points for Java. A Dp crosses as its Float and a Color as its packed Long, in both
 * directions.
 */
object AppBars {
    /**
     * Java cannot use Kotlin default arguments here, so modifier, navigationIcon, windowInsets and
     * colors are nullable, and a null falls back to the same default. Wrapping expandedHeight in
     * Dp makes the inner call resolve to material3's TopAppBar instead of back to this method; for
     * example, 64f becomes Dp(64f).
     */
    @JvmStatic
    @Composable
    fun TopAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        navigationIcon: (@Composable () -> Unit)? = {},
        actions: @Composable RowScope.() -> Unit = {},
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null,
    ) = TopAppBar(
        title, modifier ?: Modifier, navigationIcon ?: {}, actions, Dp(expandedHeight), windowInsets ?: TopAppBarDefaults.windowInsets,
        colors ?: TopAppBarDefaults.topAppBarColors(), scrollBehavior,
    )

    /**
     * toULong keeps all 64 bits unchanged, so a Long taken from containerColor below gives back
     * the same Color. The Color arguments make the call reach material3's constructor rather than
     * this method, with the arguments passed in the order received.
     */
    @JvmStatic
    fun TopAppBarColors(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long, subtitleContentColor: Long) =
        TopAppBarColors(Color(containerColor.toULong()), Color(scrolledContainerColor.toULong()), Color(navigationIconContentColor.toULong()),
            Color(titleContentColor.toULong()), Color(actionIconContentColor.toULong()), Color(subtitleContentColor.toULong()))

    /**
     * value.toLong() reverses toULong bit for bit. A colour whose top bit is set comes out as a
     * negative Long, which TopAppBarColors above still accepts and turns back into the same Color.
     */
    @JvmStatic
    fun containerColor(colors: TopAppBarColors) = colors.containerColor.value.toLong()

    @JvmStatic
    fun scrolledContainerColor(colors: TopAppBarColors) = colors.scrolledContainerColor.value.toLong()

    @JvmStatic
    fun navigationIconContentColor(colors: TopAppBarColors) = colors.navigationIconContentColor.value.toLong()

    @JvmStatic
    fun titleContentColor(colors: TopAppBarColors) = colors.titleContentColor.value.toLong()

    @JvmStatic
    fun actionIconContentColor(colors: TopAppBarColors) = colors.actionIconContentColor.value.toLong()

    @JvmStatic
    fun subtitleContentColor(colors: TopAppBarColors) = colors.subtitleContentColor.value.toLong()
}
