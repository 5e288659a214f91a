/*
 * Stand-in for androidx.appcompat.widget.TintTypedArray (appcompat is not served): a view's styled
 * attributes, read through the framework's TypedArray.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class TintTypedArray
{
    private final TypedArray wrapped;

    private TintTypedArray(TypedArray wrapped)
    {
        this.wrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes)
    {
        return new TintTypedArray(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public TypedArray getWrappedTypeArray()
    {
        return wrapped;
    }

    /**
     * Reads straight from the TypedArray, whereas appcompat first resolves a referenced resource
     * through AppCompatResources.
     */
    public ColorStateList getColorStateList(int index)
    {
        return wrapped.getColorStateList(index);
    }

    public void recycle()
    {
        wrapped.recycle();
    }
}
