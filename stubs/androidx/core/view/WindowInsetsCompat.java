/*
 * Stand-in for androidx.core.view.WindowInsetsCompat (androidx.core is not served): the platform's
 * window insets, read by type mask (the compat masks are the platform's).
 */
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat
{
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets)
    {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask)
    {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public Insets getInsetsIgnoringVisibility(int typeMask)
    {
        return Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public WindowInsets toWindowInsets()
    {
        return insets;
    }
}
