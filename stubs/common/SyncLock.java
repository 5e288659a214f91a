/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 5
 * waits on the lock of. Nothing makes one, so it is abstract.
 */
package common;

public abstract class SyncLock
{
    public final Object lock = new Object();
}
