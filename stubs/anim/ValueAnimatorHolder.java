/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 28
 * processes. Nothing makes one, so it is abstract.
 */
package anim;

public abstract class ValueAnimatorHolder
{
    public static void process(ValueAnimatorHolder holder)
    {
        holder.process();
    }

    public abstract void process();
}
