/*
 * Stand-in for androidx.core.view.ViewCompat (androidx.core is not served): keeps a view's
 * attribute data for the layout inspector, which the platform does from API 29; sets a view's insets
 * listener and insets animation callback on the platform view, in their compat forms.
 */
package androidx.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.List;

public class ViewCompat
{
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes)
    {
        if(Build.VERSION.SDK_INT >= 29)
        {
            view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
        }
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener)
    {
        // A null listener is wrapped here and throws once insets arrive; androidx.core clears the
        // listener instead.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback)
    {
        // A null callback throws here; androidx.core removes the callback instead.
        view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(callback.dispatchMode)
        {
            @Override
            public void onPrepare(WindowInsetsAnimation animation)
            {
                callback.onPrepare(new WindowInsetsAnimationCompat(animation));
            }

            @Override
            public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds)
            {
                callback.onStart(new WindowInsetsAnimationCompat(animation), new WindowInsetsAnimationCompat.BoundsCompat(bounds));
                // The bounds that the callback returns are ignored here; androidx.core passes them
                // to the platform.
                return bounds;
            }

            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations)
            {
                List<WindowInsetsAnimationCompat> running = new ArrayList<>();
                runningAnimations.forEach(animation -> running.add(new WindowInsetsAnimationCompat(animation)));
                return callback.onProgress(new WindowInsetsCompat(insets), running).toWindowInsets();
            }

            @Override
            public void onEnd(WindowInsetsAnimation animation)
            {
                callback.onEnd(new WindowInsetsAnimationCompat(animation));
            }
        });
    }
}
