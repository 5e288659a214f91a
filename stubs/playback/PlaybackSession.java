/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.media.TaggedHolder
 * kind 12 (media3-cast's timeline tracker) is made with. Nothing implements it.
 */
package playback;

public interface PlaybackSession
{
}
