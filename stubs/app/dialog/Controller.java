/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 12 refreshes. Nothing makes one, so it is abstract.
 */
package app.dialog;

public abstract class Controller
{
    public abstract void refresh();
}
