/*
 * Stand-in for androidx.media3.common.MimeTypes (Media3): MIME type helpers.
 */
package androidx.media3.common;

import java.util.Locale;

public final class MimeTypes
{
    private MimeTypes()
    {
    }

    /** The MIME type in its normal (lower-case) form; null stays null. */
    public static String normalizeMimeType(String mimeType)
    {
        // Only lower-cases, unlike Media3, which also maps some aliases.
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
