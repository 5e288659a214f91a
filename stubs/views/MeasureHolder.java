/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 21
 * measures. Nothing implements it.
 */
package views;

public interface MeasureHolder
{
    void measure();
}
