/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 20
 * resets the index of. Nothing makes one, so it is abstract.
 */
package views;

public abstract class IndexHolder
{
    public int index;
}
