/*
 * Stand-in for datatransport's LogEventDropped: a count of dropped log events and the reason.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped
{
    public final long eventsDroppedCount;
    public final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason)
    {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    /** Why events were dropped, by the number that the store keeps. */
    public enum Reason
    {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        public final int number;

        Reason(int number)
        {
            this.number = number;
        }

        /** The reason of the number; REASON_UNKNOWN for a number that is none. */
        public static Reason forNumber(int number)
        {
            for(Reason reason : values())
            {
                if(reason.number == number)
                {
                    return reason;
                }
            }
            return REASON_UNKNOWN;
        }
    }
}
