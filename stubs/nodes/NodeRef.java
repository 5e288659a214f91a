/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the node that
 * app.media.TaggedHolder's release lets go of. Nothing implements it.
 */
package nodes;

public interface NodeRef
{
}
