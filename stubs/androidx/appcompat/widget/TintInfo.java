/*
 * Stand-in for androidx.appcompat.widget.TintInfo (appcompat is not served): a tint list and mode,
 * each with whether it is set.
 */
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo
{
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode;
    public boolean mHasTintMode;
    public boolean mHasTintList;
}
