/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the operation that
 * app.media.TaggedHolder kind 0 aborts on cancel. Nothing implements it.
 */
package ui.font;

public interface FontOperation
{
    void abort();
}
