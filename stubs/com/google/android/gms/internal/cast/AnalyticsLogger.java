/*
 * Stand-in for the Cast SDK's analytics logger (its name is obfuscated in the library): the
 * application and session strings and numbers that an event carries, the transport it sends
 * through, and the logger it reports to. Nothing here makes one.
 */
package com.google.android.gms.internal.cast;

import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.gms.cast.internal.Logger;

public abstract class AnalyticsLogger
{
    public static final Logger j = new Logger("CastAnalytics");

    public String d;
    public Long e;
    public int i;
    public TransportImpl g;
}
