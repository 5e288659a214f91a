/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 5 tells its listeners through. Nothing makes one, so it is abstract.
 */
package app.listener;

public abstract class ListenerHolder
{
    public abstract void notifyListeners();
}
