/*
 * Stand-in for the binder interface of a Cast service that the Cast library's proxy copy
 * (cast.proxy.CastProxy) implements (its name in the library is obfuscated; this is the decompiled
 * code's). The copy only constructs the proxy, so the interface declares no calls.
 */
package com.google.android.gms.internal.cast;

public interface CastProxyApi
{
}
