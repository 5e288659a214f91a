/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the holder of a MenuHost's
 * session (its fields as R8 named them). Nothing makes one, so it is abstract.
 */
package android.support.v4.media.session;

public abstract class y_2
{
    public Object p;
    public Object q_3;
}
