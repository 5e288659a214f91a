/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the controller's listener,
 * told when its resolved layout changes. Nothing implements it.
 */
package session;

public interface ControllerListener
{
    void onLayoutChanged();
}
