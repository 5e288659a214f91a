/*
 * Stand-in for a library callback type that R8 renamed and that is not identified here (the
 * decompiled code's name): what CctUploader's bind registers, wrapped. Nothing makes one.
 */
package player;

public interface Callback
{
}
