/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a scheduled task's listener.
 * Nothing implements it.
 */
package tasks;

public interface TaskListener
{
    void onResult(Object result);
}
