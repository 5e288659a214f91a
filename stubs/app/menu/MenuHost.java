/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 16 clears: its items and the holder of its session (the Cast framework's UI, unsure). Nothing
 * makes one, so it is abstract.
 */
package app.menu;

import android.support.v4.media.session.y_2;

import java.util.List;

public abstract class MenuHost
{
    public List<MenuItemHolder> items;
    public y_2 sessionHolder;
}
