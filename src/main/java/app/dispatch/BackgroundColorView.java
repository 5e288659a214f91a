/*
 * Keeps the color stored in a ViewInsetsHolder in step with the parent group's background. On each
 * configuration change the parent's background is read: a ColorDrawable yields its color, and any
 * other background, or none, yields 0. When that differs from the stored color, the holder is
 * updated and every registered ProtectionGroup is told through onColorChanged.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.insets.ProtectionGroup;

public final class BackgroundColorView extends View {

    public final ViewGroup parentGroup;
    public final ViewInsetsHolder owner;

    public BackgroundColorView(ViewInsetsHolder owner, Context context, ViewGroup parentGroup) {
        super(context);
        this.owner = owner;
        this.parentGroup = parentGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Drawable background = parentGroup.getBackground();
        int color = 0;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        // Listeners hear only real changes: a stored 0 with a background that is still not a
        // ColorDrawable triggers nothing.
        if (owner.color != color) {
            owner.color = color;
            for (int i = owner.listeners.size() - 1; i >= 0; i--) {
                ProtectionGroup listener = (ProtectionGroup) owner.listeners.get(i);
                listener.onColorChanged(color);
            }
        }
    }
}
