/*
 * Stand-in for Material Components' TextAppearanceFontCallback (not served): told when a text
 * appearance's font has loaded or failed to load.
 */
package com.google.android.material.resources;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback
{
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
