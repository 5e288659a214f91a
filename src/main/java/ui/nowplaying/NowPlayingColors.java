/*
 * Holds two packed Compose color values, a container color and a content color, as static longs.
 */
package ui.nowplaying;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NowPlayingColors
{
    public static final long containerColor = ColorKt.Color(0xFFF9FDFEL);
    public static final long contentColor = ColorKt.Color(0x16161D);
}
