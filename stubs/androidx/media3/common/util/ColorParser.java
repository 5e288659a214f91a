/*
 * Stand-in for androidx.media3.common.util.ColorParser (Media3): a CSS colour as an ARGB int, from
 * #rgb, #rrggbb, #rrggbbaa, rgb(r,g,b), rgba(r,g,b,a) with alpha 0..1, or a colour name that
 * Android knows.
 */
package androidx.media3.common.util;

import android.graphics.Color;

public final class ColorParser
{
    private ColorParser()
    {
    }

    public static int parseCssColor(String colorExpression)
    {
        String value = colorExpression.replace(" ", "");
        if(value.startsWith("rgb"))
        {
            String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
            int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3]) * 255) : 255;
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        if(value.startsWith("#") && value.length() == 4)
        {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        if(value.startsWith("#") && value.length() == 9)
        {
            long rgba = Long.parseLong(value.substring(1), 16);
            return (int) ((rgba & 0xFF) << 24 | rgba >>> 8);
        }
        return Color.parseColor(value);
    }
}
