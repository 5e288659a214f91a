/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a listener that a MenuHost
 * item detaches from its owner. Nothing implements it.
 */
package app.remote;

public interface TaskListener
{
    void detach(Object owner);
}
