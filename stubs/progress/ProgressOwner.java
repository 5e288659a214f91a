/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what a TimeoutTask marks as
 * timed out. Nothing makes one, so it is abstract.
 */
package progress;

public abstract class ProgressOwner
{
    public boolean timedOut;
}
