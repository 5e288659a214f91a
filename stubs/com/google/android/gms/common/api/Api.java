/*
 * Stand-in for com.google.android.gms.common.api.Api (Google Play services, not served on Maven
 * Central): the client type that the client builder's copy in UiUtils returns, with the Play services
 * version it needs, and the key of an API.
 */
package com.google.android.gms.common.api;

public final class Api
{
    public interface Client
    {
        int getMinApkVersion();
    }

    /** The key of an API, which its client is found by. */
    public static final class ClientKey
    {
    }
}
