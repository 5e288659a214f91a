/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled
 * code's name): the track info that app.media.IndexedRef pairs with an index. Nothing makes one.
 */
package app.media;

public interface TrackInfo
{
}
