/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the holder of a client's
 * Messenger that app.runtime.TaskRunnable kind 2 reads. Nothing makes one, so it is abstract.
 */
package ui.drawable;

public abstract class MessengerHolder
{
    public Object messenger;
}
