/*
 * Stand-in for datatransport's LogEventDropped (a count of dropped log events and its reason), here
 * only its reasons as the copies use them. Nothing here makes one, so it keeps nothing.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public abstract class LogEventDropped
{
    /** Why events were dropped. */
    public enum Reason
    {
        MESSAGE_TOO_OLD
    }
}
