/*
 * Stand-in for the Cast library's callback of one request to the receiver (its name in the library
 * is obfuscated; this is the decompiled code's). The copies only hand it on.
 */
package com.google.android.gms.cast.internal;

public interface RequestCallback
{
}
