/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): a protection's drawn state, whether it is shown and the holder of its view. Nothing makes
 * one, so it is abstract.
 */
package app.dispatch;

import power.WakeLockHolder;

public abstract class InsetState
{
    public boolean shown;
    public WakeLockHolder holder;
}
