/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled code's
 * name): the wrapper in which CctUploader's bind registers a callback. Nothing reads it, so it keeps
 * nothing.
 */
package player;

public final class CallbackAdapter
{
    public CallbackAdapter(Callback callback)
    {
    }
}
