/*
 * Stand-in for androidx.core.provider.FontRequestWorker (androidx.core, package-private there): here
 * only its result, a typeface or a status other than 0, as the copy of the callback handler
 * (app.media.TaggedHolder's deliverResult) reads it. Nothing here requests fonts, so nothing makes
 * one and it is abstract.
 */
package androidx.core.provider;

import android.graphics.Typeface;

public abstract class FontRequestWorker
{
    public abstract static class TypefaceResult
    {
        public Typeface typeface;
        public int status;
    }
}
