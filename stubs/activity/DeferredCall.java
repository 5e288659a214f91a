/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a call that app.dispatch.TaskDispatcher
 * kind 8 makes later (androidx.activity, unsure). Nothing makes one, so it is abstract.
 */
package activity;

public abstract class DeferredCall
{
    public static void invoke(DeferredCall call)
    {
        call.invoke();
    }

    public abstract void invoke();
}
