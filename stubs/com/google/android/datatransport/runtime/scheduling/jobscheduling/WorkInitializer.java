/*
 * Stand-in for datatransport's WorkInitializer, as the copies of its start (app.runtime.RuntimeHolder,
 * app.dispatch.TaskDispatcher kind 25, MultiTask's default) use it: its executor, event store, work
 * scheduler and guard (private in datatransport). Nothing here builds the runtime, so nothing makes
 * one and it is abstract.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public abstract class WorkInitializer
{
    public Executor executor;
    public EventStore store;
    public WorkScheduler scheduler;
    public SynchronizationGuard guard;
}
