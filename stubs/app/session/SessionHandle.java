/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the session that
 * app.runtime.TaskRunnable kind 16 releases. Nothing implements it.
 */
package app.session;

public interface SessionHandle
{
    void release();
}
