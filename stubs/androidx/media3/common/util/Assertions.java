/*
 * Stand-in for androidx.media3.common.util.Assertions: argument and state checks.
 */
package androidx.media3.common.util;

public final class Assertions
{
    private Assertions()
    {
    }

    public static void checkArgument(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalStateException();
        }
    }
}
