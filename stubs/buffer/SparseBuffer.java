/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): MultiTypeHolder kind 5 makes one with a capacity of 16; nothing reads it, so it
 * keeps nothing.
 */
package buffer;

public final class SparseBuffer
{
    public SparseBuffer(int capacity)
    {
    }
}
