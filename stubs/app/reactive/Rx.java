/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 17 disables. Nothing makes one, so it is abstract.
 */
package app.reactive;

public abstract class Rx
{
    public abstract void setEnabled(boolean enabled);
}
