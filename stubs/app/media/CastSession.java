/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): something that can be
 * cancelled (not Cast's session; the decompiled code's name). app.media.TaggedHolder implements it.
 */
package app.media;

public interface CastSession
{
    void cancel();
}
