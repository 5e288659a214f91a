/*
 * Stand-in for the Cast SDK's protobuf output stream over a byte array (its name is obfuscated in
 * the library; the app's R8 named it e7): the writer that wraps it, once made, and the bytes left.
 */
package com.google.android.gms.internal.cast;

public class e7_2
{
    /** The writer over this stream, or null until one is made. */
    public u7_2 q;
    /** The bytes left in the array. */
    public int t;

    public e7_2(byte[] buffer, int length)
    {
        t = length;
    }
}
