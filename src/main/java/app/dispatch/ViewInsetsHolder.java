/*
 * Attaches a non-drawing BackgroundColorView as the first child of a group and holds the state
 * shared with that view and the insets callback. That state is the ProtectionGroup listeners, the
 * current and target insets (both starting at Insets.NONE), and the group's background color,
 * taken from a ColorDrawable or else 0. The view receives an apply-insets listener and an
 * OverlayInsetsCallback, both built around this holder.
 */
package app.dispatch;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

import androidx.core.view.ViewCompat;

public final class ViewInsetsHolder {

    public final ArrayList listeners = new ArrayList();

    public Insets insets;
    public Insets targetInsets;
    public int color;

    public final BackgroundColorView view;

    public ViewInsetsHolder(ViewGroup group) {
        int color = 0;

        this.insets = Insets.NONE;
        this.targetInsets = Insets.NONE;

        Drawable background = group.getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        this.color = color;

        this.view = new BackgroundColorView(this, group.getContext(), group);
        this.view.setWillNotDraw(true);
        // Kind 0 hands changed insets to the groups; it is attached through ViewCompat.
        MultiTask task = new MultiTask(0, this);
        ViewCompat.setOnApplyWindowInsetsListener(this.view, task);
        ViewCompat.setWindowInsetsAnimationCallback(this.view, new OverlayInsetsCallback(this));
        // Index 0 places the view before all existing children of the group.
        group.addView(this.view, 0);
    }
}
