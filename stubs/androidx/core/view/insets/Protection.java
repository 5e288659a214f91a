/*
 * Stand-in for androidx.core.view.insets.Protection (androidx.core is not served), as the copy of the
 * monitor's animation callback (app.dispatch.OverlayInsetsCallback) uses it: its side (1 left, 2 top,
 * 4 right, 8 bottom), its drawn state (private in androidx.core), and how much of the system inset and
 * alpha it shows. Nothing here makes one, so it is abstract.
 */
package androidx.core.view.insets;

import app.dispatch.InsetState;

public abstract class Protection
{
    public int side;
    public InsetState state;

    public abstract void setSystemInsetAmount(float amount);

    public abstract void setSystemAlpha(float alpha);
}
