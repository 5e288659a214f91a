/*
 * Stand-in for androidx.core.graphics.TypefaceCompat (androidx.core is not served): its
 * implementation, which the copy of the emoji font load (app.dispatch.TaskDispatcher kind 22) reads directly.
 */
package androidx.core.graphics;

public final class TypefaceCompat
{
    /** The implementation for the running API level (private in androidx.core); none here. */
    public static TypefaceCompatBaseImpl impl;

    private TypefaceCompat()
    {
    }
}
