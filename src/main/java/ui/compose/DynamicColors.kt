/*
 * Joins AppTheme's Android dynamic colours to the JVM: material3 on Android reads the system colours
 * (android.R.color.system_*) from the Context's Resources; Compose desktop has no such functions.
 * color() is its ColorResourceHelper.getColor; tonalPalette() its dynamicTonalPalette (API 31-33),
 * with the tones that AppTheme reads as fields. A tone between the system's shades (0, 10, 50,
 * 100 ... 1000) takes the nearest shade.
 */
package ui.compose

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Every colour it returns is a Compose Color's packed 64-bit value carried as a signed Long, the
 * same packing that the other bridges turn back into a Color with toULong.
 */
object DynamicColors {
    /**
     * Resolves the resource against the context's current theme, wraps the resulting ARGB int in a
     * Color and returns that Color's packed value.
     */
    @JvmStatic
    fun color(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()

    /**
     * Builds a new Palette on every call, so each call reads every tone from the resources again.
     */
    @JvmStatic
    fun tonalPalette(context: Context) = Palette(context)

    /**
     * All fields are filled in the constructor, in declaration order. A shade that cannot be found
     * makes construction throw, so no Palette is returned.
     */
    class Palette(context: Context) {
    // Neutral tones come from the neutral1 set and neutralVariant tones from neutral2. Primary,
    // secondary and tertiary tones come from accent1, accent2 and accent3.
    @JvmField val neutral100: Long = tone(context, "neutral1", 100)
    @JvmField val neutral98: Long = tone(context, "neutral1", 98)
    // Tones 96, 95 and 94 all map to shade 50, so these three fields hold the same colour.
    @JvmField val neutral96: Long = tone(context, "neutral1", 96)
    @JvmField val neutral95: Long = tone(context, "neutral1", 95)
    @JvmField val neutral94: Long = tone(context, "neutral1", 94)
    @JvmField val neutral92: Long = tone(context, "neutral1", 92)
    @JvmField val neutral90: Long = tone(context, "neutral1", 90)
    @JvmField val neutral87: Long = tone(context, "neutral1", 87)
    @JvmField val neutralVariant80: Long = tone(context, "neutral2", 80)
    @JvmField val neutralVariant60: Long = tone(context, "neutral2", 60)
    @JvmField val neutralVariant50: Long = tone(context, "neutral2", 50)
    @JvmField val neutralVariant30: Long = tone(context, "neutral2", 30)
    @JvmField val neutral24: Long = tone(context, "neutral1", 24)
    @JvmField val neutral22: Long = tone(context, "neutral1", 22)
    @JvmField val neutral20: Long = tone(context, "neutral1", 20)
    @JvmField val neutral17: Long = tone(context, "neutral1", 17)
    @JvmField val neutral12: Long = tone(context, "neutral1", 12)
    @JvmField val neutral10: Long = tone(context, "neutral1", 10)
    @JvmField val neutral6: Long = tone(context, "neutral1", 6)
    @JvmField val neutral4: Long = tone(context, "neutral1", 4)
    @JvmField val neutral0: Long = tone(context, "neutral1", 0)
    @JvmField val primary100: Long = tone(context, "accent1", 100)
    @JvmField val primary90: Long = tone(context, "accent1", 90)
    @JvmField val primary80: Long = tone(context, "accent1", 80)
    @JvmField val primary40: Long = tone(context, "accent1", 40)
    @JvmField val primary30: Long = tone(context, "accent1", 30)
    @JvmField val primary20: Long = tone(context, "accent1", 20)
    @JvmField val primary10: Long = tone(context, "accent1", 10)
    @JvmField val secondary100: Long = tone(context, "accent2", 100)
    @JvmField val secondary90: Long = tone(context, "accent2", 90)
    @JvmField val secondary80: Long = tone(context, "accent2", 80)
    @JvmField val secondary40: Long = tone(context, "accent2", 40)
    @JvmField val secondary30: Long = tone(context, "accent2", 30)
    @JvmField val secondary20: Long = tone(context, "accent2", 20)
    @JvmField val secondary10: Long = tone(context, "accent2", 10)
    @JvmField val tertiary100: Long = tone(context, "accent3", 100)
    @JvmField val tertiary90: Long = tone(context, "accent3", 90)
    @JvmField val tertiary80: Long = tone(context, "accent3", 80)
    @JvmField val tertiary40: Long = tone(context, "accent3", 40)
    @JvmField val tertiary30: Long = tone(context, "accent3", 30)
    @JvmField val tertiary20: Long = tone(context, "accent3", 20)
    @JvmField val tertiary10: Long = tone(context, "accent3", 10)
    }

    private fun tone(context: Context, palette: String, tone: Int): Long {
        val shades = intArrayOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)
        // The target is 1000 - tone * 10, and the closest listed shade is taken. For example, tone
        // 98 gives 20 and takes 10, tone 24 gives 760 and takes 800, and tone 4 gives 960 and
        // takes 1000. On a tie, minBy keeps the first, lower shade.
        val shade = shades.minBy { kotlin.math.abs(it - (1000 - tone * 10)) }
        // Looks up the static int field by its built name, such as system_neutral1_50, through
        // reflection. getField throws NoSuchFieldException when android.R.color has no such field.
        val id = android.R.color::class.java.getField("system_${palette}_$shade").getInt(null)
        // Passes the id through color, so palette entries get the same theme-resolved packing.
        return color(context, id)
    }
}
