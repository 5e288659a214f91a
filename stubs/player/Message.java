/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): what CctUploader's other kinds dispatch. Nothing makes one.
 */
package player;

public interface Message
{
}
