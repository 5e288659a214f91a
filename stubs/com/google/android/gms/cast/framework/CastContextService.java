/*
 * Stand-in for the Cast framework's ICastContext binder interface (its name in the library is
 * obfuscated; this is the decompiled code's): the calls that CastContext makes to the framework's
 * side, by transaction code.
 */
package com.google.android.gms.cast.framework;

public interface CastContextService
{
    String DESCRIPTOR = "com.google.android.gms.cast.framework.ICastContext";

    /** Replies with the merged MediaRouteSelector as a Bundle. */
    int TRANSACTION_GET_MERGED_SELECTOR_AS_BUNDLE = 1;
}
