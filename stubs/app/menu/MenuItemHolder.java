/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): one of a MenuHost's items,
 * with the listener attached to it. Nothing makes one, so it is abstract.
 */
package app.menu;

import app.remote.TaskListener;

public abstract class MenuItemHolder
{
    public TaskListener listener;
    public Object owner;
    public Object attachment;

    public abstract void clear(boolean all);
}
