/*
 * Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (Google Play
 * services, not served on Maven Central): the listener type that the client builder's copy in UiUtils
 * passes on.
 */
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener
{
}
