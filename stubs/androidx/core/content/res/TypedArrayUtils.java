/*
 * Stand-in for androidx.core.content.res.TypedArrayUtils (androidx.core is not served): a
 * styleable's attributes, through the theme when there is one.
 */
package androidx.core.content.res;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TypedArrayUtils
{
    private TypedArrayUtils()
    {
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs)
    {
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
