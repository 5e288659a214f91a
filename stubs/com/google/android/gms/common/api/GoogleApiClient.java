/*
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services, not served on
 * Maven Central): the two connection listener types that the client builder's copy in UiUtils takes.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient
{
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks
    {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener
    {
    }
}
