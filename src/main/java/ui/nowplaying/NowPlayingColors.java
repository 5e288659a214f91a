package ui.nowplaying;

import graphics.ColorFactory;

public abstract class NowPlayingColors
{
    /**
     * Both values are fixed, so these colors ignore the current theme.
     */
    public static final long containerColor = ColorFactory.fromLong(0xFFF9FDFEL);
    public static final long contentColor = ColorFactory.fromInt(0x16161D);
}
