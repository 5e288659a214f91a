/*
 * Stand-in for datatransport's Scheduler: schedules the events that the runtime sends. The copy of the
 * runtime (app.runtime.RuntimeHolder) only holds one.
 */
package com.google.android.datatransport.runtime.scheduling;

public interface Scheduler
{
}
