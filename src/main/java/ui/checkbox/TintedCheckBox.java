/*
 * Check box that can tint its button from the Material theme instead of a tint list supplied by
 * the caller. Turning the option on through setUseMaterialThemeColors builds a four-state
 * ColorStateList once from the view's theme colors, caches it and applies it; turning it off
 * clears the button tint. When the view is attached, the stored flag reapplies the theme tint if
 * no tint list has been set by then.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import io.cytanor.pcr.R;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class TintedCheckBox extends AppCompatCheckBox
{

    /**
     * Rows pair with stateColors by index, and ColorStateList takes the first row that matches, so
     * enabled and checked is tested before the disabled rows.
     */
    public static final int[][] stateColorStates = {
        { android.R.attr.state_enabled, android.R.attr.state_checked },
        { android.R.attr.state_enabled, -android.R.attr.state_checked },
        { -android.R.attr.state_enabled, android.R.attr.state_checked },
        { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };

    /**
     * Null until the first call of getMaterialThemeColorsTintList, then built only once and reused
     * by every later enable.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintedCheckBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        if(materialTintList == null)
        {
            int[] stateColors = new int[4];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color is an overlay composited over the surface color at the given alpha.
            // Checked uses the activated color fully opaque, unchecked uses onSurface at 54%, and
            // both disabled states use onSurface at 38%.
            stateColors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            stateColors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            stateColors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            stateColors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            materialTintList = new ColorStateList(stateColorStates, stateColors);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The theme tint is filled in only when no tint list is present, so a tint set before
        // attach is kept.
        if(useMaterialThemeColors && getButtonTintList() == null)
        {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean themeColors)
    {
        useMaterialThemeColors = themeColors;
        if(themeColors)
        {
            setButtonTintList(getMaterialThemeColorsTintList());
        }
        else
        {
            setButtonTintList(null);
        }
    }
}
