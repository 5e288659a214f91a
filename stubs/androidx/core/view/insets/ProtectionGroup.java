/*
 * Stand-in for androidx.core.view.insets.ProtectionGroup (androidx.core is not served), as the copies
 * of the system bar state monitor (app.dispatch) use it: its running animation count, base insets,
 * protections and the insets it applies (private in androidx.core), and what it does on a new colour
 * hint, at the end of the animations and to apply the insets. Nothing here makes one (the app has no
 * ProtectionLayout), so it is abstract.
 */
package androidx.core.view.insets;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

public abstract class ProtectionGroup
{
    public int activeAnimations;
    public Insets baseInsets;
    public ArrayList entries;
    public Insets insets;
    public Insets ignoringVisibilityInsets;

    public abstract void onColorChanged(int color);

    public abstract void onAnimationsFinished();

    public abstract void apply();
}
