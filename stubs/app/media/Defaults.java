/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): the shared default instance that app.media.ExtractorDefaults names. Nothing reads
 * it, so it keeps nothing.
 */
package app.media;

public final class Defaults
{
    public static final Defaults INSTANCE = new Defaults();

    private Defaults()
    {
    }
}
