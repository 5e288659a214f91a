/*
 * Stand-in for androidx.core.provider.FontsContractCompat (androidx.core is not served): here only
 * the callback of a font request, which hears the typeface or the reason it failed, and a fetched
 * font's result (0: found) and file.
 */
package androidx.core.provider;

import android.graphics.Typeface;

public final class FontsContractCompat
{
    private FontsContractCompat()
    {
    }

    public abstract static class FontInfo
    {
        public abstract int getResultCode();

        public abstract android.net.Uri getUri();
    }

    public abstract static class FontRequestCallback
    {
        public void onTypefaceRetrieved(Typeface typeface)
        {
        }

        public void onTypefaceRequestFailed(int reason)
        {
        }
    }
}
