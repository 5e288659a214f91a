/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): a holder of one value. Nothing makes one, so it is abstract.
 */
package holder;

public abstract class ObjectHolder
{
    public Object value;
}
