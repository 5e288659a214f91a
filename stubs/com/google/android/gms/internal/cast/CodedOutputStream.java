/*
 * Stand-in for the Cast SDK's protobuf output stream over a byte array (its name is obfuscated in
 * the library): the writer that wraps it, once made, and the bytes left.
 */
package com.google.android.gms.internal.cast;

public class CodedOutputStream
{
    /** The writer over this stream, or null until one is made. */
    public CodedOutputStreamWriter wrapper;
    /** The bytes left in the array. */
    public int spaceLeft;

    public CodedOutputStream(byte[] buffer, int length)
    {
        spaceLeft = length;
    }
}
