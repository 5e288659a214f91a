/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's
 * name): what CctUploader's bind registers a callback for. Nothing makes one.
 */
package routing;

public interface Binding
{
}
