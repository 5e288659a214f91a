/*
 * Stand-in for androidx.core.content.res.GradientColorInflaterCompat (androidx.core is not
 * served): a gradient's colour stops, from its items or from its start, center and end colours.
 */
package androidx.core.content.res;

import java.util.List;

public final class GradientColorInflaterCompat
{
    private GradientColorInflaterCompat()
    {
    }

    public static final class ColorStops
    {
        public final int[] mColors;
        public final float[] mOffsets;

        public ColorStops(List<Integer> colors, List<Float> offsets)
        {
            mColors = new int[colors.size()];
            mOffsets = new float[offsets.size()];
            for(int i = 0; i < mColors.length; i++)
            {
                mColors[i] = colors.get(i);
                mOffsets[i] = offsets.get(i);
            }
        }

        public ColorStops(int startColor, int endColor)
        {
            mColors = new int[] {startColor, endColor};
            mOffsets = new float[] {0.0F, 1.0F};
        }

        public ColorStops(int startColor, int centerColor, int endColor)
        {
            mColors = new int[] {startColor, centerColor, endColor};
            mOffsets = new float[] {0.0F, 0.5F, 1.0F};
        }
    }
}
