/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): a holder of one value, a protection's view or a wake lock, read under its lock. Nothing makes
 * one, so it is abstract.
 */
package power;

public abstract class WakeLockHolder
{
    public Object value;
}
