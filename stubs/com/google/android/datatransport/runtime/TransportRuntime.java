/*
 * Stand-in for com.google.android.datatransport.runtime.TransportRuntime (datatransport is not
 * served): the clocks that stamp an event and the scheduler that takes it. Nothing here makes one.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class TransportRuntime
{
    public Clock eventClock;
    public Clock uptimeClock;
    public Scheduler scheduler;
}
