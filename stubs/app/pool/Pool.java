/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 18 releases under the shared lock (Play services, unsure). Nothing makes one, so it is abstract.
 */
package app.pool;

public abstract class Pool
{
    /** The lock shared by every pool. */
    public static final Object LOCK = new Object();

    public abstract boolean isActive();

    public abstract void release(int reason);
}
