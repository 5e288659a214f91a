/*
 * Stand-in for datatransport's WorkScheduler: schedules the upload of a transport context's events.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler
{
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
