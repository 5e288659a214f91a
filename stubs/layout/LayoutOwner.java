/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.media.TaggedHolder's
 * release invalidates. Nothing implements it.
 */
package layout;

public interface LayoutOwner
{
    void invalidate(boolean all);
}
