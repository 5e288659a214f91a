/*
 * Stand-in for the Cast library's exception for a request that cannot be sent to the receiver (its
 * name in the library is obfuscated; this is the decompiled code's).
 */
package com.google.android.gms.cast.internal;

public class RequestException extends Exception
{
}
