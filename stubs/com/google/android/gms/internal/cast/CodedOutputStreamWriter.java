/*
 * Stand-in for the Cast SDK's protobuf writer over an output stream (its name is obfuscated in the
 * library), which registers itself with the stream.
 */
package com.google.android.gms.internal.cast;

public class CodedOutputStreamWriter
{
    public CodedOutputStreamWriter(CodedOutputStream stream)
    {
        stream.wrapper = this;
    }
}
