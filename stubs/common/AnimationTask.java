/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 6
 * runs. Nothing implements it.
 */
package common;

public interface AnimationTask
{
    void execute();
}
