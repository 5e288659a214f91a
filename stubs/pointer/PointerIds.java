/*
 * Stand-in for Compose's PointerId equality (a value class there, which Java cannot reach; named as
 * the decompiled code names it).
 */
package pointer;

public final class PointerIds
{
    private PointerIds()
    {
    }

    /** Whether two pointer ids are the same pointer. */
    public static boolean same(long first, long second)
    {
        return first == second;
    }
}
