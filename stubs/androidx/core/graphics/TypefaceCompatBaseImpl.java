/*
 * Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (androidx.core is not served): makes a
 * typeface from fetched font files. Nothing here makes one, so it is abstract.
 */
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public abstract class TypefaceCompatBaseImpl
{
    public abstract Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style);
}
