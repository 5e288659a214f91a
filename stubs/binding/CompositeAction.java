/*
 * Stand-in for a library lambda that R8 merged with others of its shape and that is not identified
 * here (the decompiled code's name): MultiTypeHolder kind 4 makes kind 13 of it with itself and its
 * owner; nothing calls it, so it keeps nothing.
 */
package binding;

public final class CompositeAction
{
    public CompositeAction(Object holder, Object owner, int kind)
    {
    }
}
