/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 19
 * refreshes. Nothing implements it.
 */
package views;

public interface ViewRefresher
{
    void refresh();
}
