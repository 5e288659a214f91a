/*
 * Stand-in for the Cast SDK's protobuf output stream over a byte array (its name is obfuscated in
 * the library): the writer that wraps it, once made, and its write position.
 */
package com.google.android.gms.internal.cast;

public class CodedOutputStream
{
    /** The writer over this stream, or null until one is made. */
    public CodedOutputStreamWriter wrapper;
    /** The write position in the array; this stand-in writes nothing, so it starts at the end. */
    public int position;

    public CodedOutputStream(byte[] buffer, int length)
    {
        position = length;
    }
}
