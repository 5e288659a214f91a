/*
 * Stand-in for datatransport's Uploader, as the copy of its metrics reset (app.dispatch.MultiTask kind
 * 22) reads it: its health metrics store (private in datatransport). Nothing here uploads, so nothing
 * makes one and it is abstract.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public abstract class Uploader
{
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
