/*
 * Stand-in for com.google.android.gms.common.internal.ClientSettings (Google Play services, not served
 * on Maven Central): the settings type that the client builder's copy in UiUtils passes on, and its
 * account, which nothing here sets.
 */
package com.google.android.gms.common.internal;

public final class ClientSettings
{
    public android.accounts.Account account;
}
