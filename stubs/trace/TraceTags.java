/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the trace flags that
 * app.dispatch.TaskDispatcher's emoji font load reads (and does not use). Nothing sets them.
 */
package trace;

public final class TraceTags
{
    public static int flags;

    private TraceTags()
    {
    }
}
