/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 24
 * completes with no result. Nothing implements it.
 */
package tasks;

public interface CompletionSink
{
    void complete(Object result);
}
