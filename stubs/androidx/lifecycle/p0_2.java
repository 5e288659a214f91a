/*
 * Stand-in for the class that the app's R8 named androidx.lifecycle.p0 (it merged several there; its
 * form without arguments is not identified here): MultiTypeHolder kind 4 makes one; nothing reads
 * it, so it keeps nothing.
 */
package androidx.lifecycle;

public final class p0_2
{
}
