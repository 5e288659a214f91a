/*
 * Stand-in for the type of the owner that MultiTypeHolder kind 4 is made for, a library type that R8
 * renamed and that is not identified here (the decompiled code's name). Nothing makes one.
 */
package runtime;

public interface ValueOwner
{
}
