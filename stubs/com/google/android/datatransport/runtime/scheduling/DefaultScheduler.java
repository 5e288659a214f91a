/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler
 * (datatransport is not served): the runtime's scheduler, which stores events and has a backend
 * send them. Nothing here makes one.
 */
package com.google.android.datatransport.runtime.scheduling;

public abstract class DefaultScheduler implements Scheduler
{
}
