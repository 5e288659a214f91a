/*
 * Stand-in for com.google.android.gms.common.api.Api (Google Play services, not served on Maven
 * Central): the client type that the client builder's copy in UiUtils returns.
 */
package com.google.android.gms.common.api;

public final class Api
{
    public interface Client
    {
    }
}
