/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.Scheduler (datatransport is
 * not served): schedules an event to be stored and sent.
 */
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler
{
    void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
