/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the listener of network type
 * changes (Media3's bandwidth meter, unsure) that app.dispatch.TaskDispatcher kind 1 tells. Nothing makes one, so it is
 * abstract.
 */
package bandwidth;

public abstract class ClassifierHolder
{
    public ClassifierState state;
}
