/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity is not served): it
 * holds the activity's fallback and, from API 33, takes back through the window's
 * OnBackInvokedDispatcher, where it runs that fallback. It also keeps what ComponentActivity's
 * initializer (the copy's kind 2) adds to it.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public final class OnBackPressedDispatcher
{
    private final Runnable fallbackOnBackPressed;
    public final ArrayList collectors = new ArrayList();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed)
    {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker)
    {
        // Registers on every call, unlike androidx, which registers only while an enabled callback
        // is added.
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, fallbackOnBackPressed::run);
    }
}
