package app.evbenex

import androidx.compose.ui.graphics.Color

/** The twelve GlowColorPalette colours in order, as the palette shaders take them for pal0..pal11. */
internal val glowPalette: List<Color> = listOf(
    GlowColorPalette.colorA, GlowColorPalette.colorB, GlowColorPalette.colorC, GlowColorPalette.colorD,
    GlowColorPalette.colorE, GlowColorPalette.colorF, GlowColorPalette.colorG, GlowColorPalette.colorH,
    GlowColorPalette.colorI, GlowColorPalette.colorJ, GlowColorPalette.colorK, GlowColorPalette.colorL,
).map { Color(it.toULong()) }
