/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Play services): the outcome of a
 * connection to Play services, which a Status may carry. The Cast copies pass none.
 */
package com.google.android.gms.common;

public final class ConnectionResult
{
}
