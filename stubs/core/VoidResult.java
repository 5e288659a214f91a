/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the result that the copy of a
 * session task with no value (app.dispatch.MultiTask's visit default) returns.
 */
package core;

public final class VoidResult
{
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult()
    {
    }
}
