/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): what CctUploader kind 8 delivers to its dispatcher. Nothing makes one.
 */
package player;

public interface Session
{
}
