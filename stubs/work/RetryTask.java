/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher's other kinds
 * retry. Nothing implements it.
 */
package work;

public interface RetryTask
{
    void retry(boolean force);
}
