/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 4
 * runs. Nothing implements it.
 */
package common;

public interface DelayedTask
{
    void execute();
}
