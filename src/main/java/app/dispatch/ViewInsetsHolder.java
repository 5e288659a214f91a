package app.dispatch;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import graphics.InsetValues;

import java.util.ArrayList;
import java.util.WeakHashMap;

import viewcompat.ListenerHelper;
import viewcompat.ViewStateHelper;

/**
 * Adds an invisible child at index 0 of the group to watch insets and background color for the
 * registered listeners.
 */
public final class ViewInsetsHolder {

    public final ArrayList listeners = new ArrayList();

    public InsetValues insets;
    public InsetValues targetInsets;
    public int color;

    public final BackgroundColorView view;

    public ViewInsetsHolder(ViewGroup group) {
        int color = 0;

        this.insets = InsetValues.NONE;
        this.targetInsets = InsetValues.NONE;

        Drawable background = group.getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        this.color = color;

        this.view = new BackgroundColorView(this, group.getContext(), group);
        this.view.setWillNotDraw(true);
        // Kind 0 removes the child view from its parent, and is attached through ListenerHelper.
        Task task = new Task(0, this);
        WeakHashMap viewMap = ViewStateHelper.views;
        ListenerHelper.attachListener(this.view, task);
        ViewStateHelper.attachCallback(this.view, new OverlayInsetsCallback(this));
        // Index 0 keeps the watcher behind the group's other children.
        group.addView(this.view, 0);
    }
}
