/*
 * Stand-in for androidx.core.view.ViewCompat (androidx.core is not served): keeps a view's
 * attribute data for the layout inspector, which the platform does from API 29. The copies read its
 * map of views' property animators (private in androidx.core), which nothing fills here.
 */
package androidx.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat
{
    public static WeakHashMap sViewPropertyAnimatorMap;

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes)
    {
        if(Build.VERSION.SDK_INT >= 29)
        {
            view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
        }
    }
}
