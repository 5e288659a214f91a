/*
 * Stand-in for androidx.core.view.OnApplyWindowInsetsListener (androidx.core is not served): takes a
 * view's window insets and returns what its children get.
 */
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener
{
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
