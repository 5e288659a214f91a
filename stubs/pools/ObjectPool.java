/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the pool that
 * app.media.TaggedHolder's default kind makes with a capacity of 16. Nothing reads it, so it keeps
 * nothing.
 */
package pools;

public final class ObjectPool
{
    public ObjectPool(int capacity)
    {
    }
}
