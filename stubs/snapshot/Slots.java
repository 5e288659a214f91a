/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): MultiTypeHolder kind 4 makes one with 0; nothing reads it, so it keeps nothing.
 */
package snapshot;

public final class Slots
{
    public Slots(int size)
    {
    }
}
