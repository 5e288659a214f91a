/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a stop that
 * app.media.TaggedHolder kind 10 adds with its position. Nothing implements it.
 */
package ui.compose;

public interface Stop
{
}
