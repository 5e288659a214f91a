/*
 * Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (Google Play
 * services, not served on Maven Central): told when a connection to Play services fails; the client
 * builder's copy in UiUtils passes one on, and a connection's callbacks copy tells one.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener
{
    void onConnectionFailed(ConnectionResult result);
}
