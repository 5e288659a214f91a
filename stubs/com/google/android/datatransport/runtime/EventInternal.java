/*
 * Stand-in for com.google.android.datatransport.runtime.EventInternal (datatransport is not
 * served): an event as the runtime stores it, and its builder (the event is only handed on to the
 * scheduler, so nothing of it is kept here).
 */
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class EventInternal
{
    private EventInternal()
    {
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        public Builder setTransportName(String name)
        {
            return this;
        }

        public Builder setCode(Integer code)
        {
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload payload)
        {
            return this;
        }

        public Builder setEventMillis(long millis)
        {
            return this;
        }

        public Builder setUptimeMillis(long millis)
        {
            return this;
        }

        public Builder setAutoMetadata(Map<String, String> metadata)
        {
            return this;
        }

        /**
         * Setters ignore their argument and build checks nothing, unlike datatransport's builder.
         */
        public EventInternal build()
        {
            return new EventInternal();
        }
    }
}
