/*
 * Stand-in for the Cast API's client of the device controller service (the library's name for it is
 * obfuscated; the decompiled code calls it CastChannel, ClientConnection and ApiClient): a Play
 * services client whose service is the CastService, with its namespaces' message callbacks. It
 * connects to Play services, which this phone has not, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.HashMap;

public abstract class CastChannel extends BaseGmsClient<CastService>
{
    public static final Logger LOGGER = new Logger("CastClientImpl");

    public HashMap<String, Cast.MessageReceivedCallback> sessions;
}
