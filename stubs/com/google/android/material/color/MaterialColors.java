/*
 * Stand-in for Material Components' MaterialColors (not served): a theme colour of a view, and one
 * colour laid over another.
 */
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

public final class MaterialColors
{
    private MaterialColors()
    {
    }

    /** The colour that the view's theme gives the attribute; an unset attribute throws. */
    public static int getColor(View view, int colorAttributeResId)
    {
        TypedValue value = new TypedValue();
        if(!view.getContext().getTheme().resolveAttribute(colorAttributeResId, value, true))
        {
            throw new IllegalArgumentException(view.getResources().getResourceName(colorAttributeResId)
                    + " is not set in the view's theme");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** overlayColor, its alpha scaled by overlayAlpha, composited over backgroundColor. */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha)
    {
        float top = (overlayColor >>> 24) / 255f * overlayAlpha;
        float bottom = (backgroundColor >>> 24) / 255f;
        float alpha = top + bottom * (1 - top);
        int result = Math.round(alpha * 255) << 24;
        for(int shift = 0; shift <= 16; shift += 8)
        {
            float over = (overlayColor >> shift & 0xff) * top;
            float under = (backgroundColor >> shift & 0xff) * bottom * (1 - top);
            result |= (alpha == 0 ? 0 : Math.round((over + under) / alpha)) << shift;
        }
        return result;
    }
}
