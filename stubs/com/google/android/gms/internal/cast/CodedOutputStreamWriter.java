/*
 * Stand-in for the Cast SDK's protobuf writer over an output stream (its name is obfuscated in the
 * library; the app's R8 named it u7), which registers itself with the stream.
 */
package com.google.android.gms.internal.cast;

public class u7_2
{
    public u7_2(e7_2 stream)
    {
        stream.q = this;
    }
}
