/*
 * Stand-in for com.google.android.datatransport.TransportScheduleCallback (datatransport is not
 * served): told when an event is scheduled, with the failure if there was one.
 */
package com.google.android.datatransport;

public interface TransportScheduleCallback
{
    void onSchedule(Exception error);
}
