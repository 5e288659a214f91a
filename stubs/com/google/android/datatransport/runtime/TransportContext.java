/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext (datatransport is not
 * served): the backend and extras that an event is sent with, and their builder (the priority is
 * only handed on).
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext
{
    private final String backendName;
    private final byte[] extras;

    private TransportContext(String backendName, byte[] extras)
    {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public String getBackendName()
    {
        return backendName;
    }

    public byte[] getExtras()
    {
        return extras;
    }

    public static final class Builder
    {
        private String backendName;
        private byte[] extras;

        public Builder setBackendName(String name)
        {
            backendName = name;
            return this;
        }

        public Builder setExtras(byte[] extras)
        {
            this.extras = extras;
            return this;
        }

        public Builder setPriority(Priority priority)
        {
            return this;
        }

        public TransportContext build()
        {
            return new TransportContext(backendName, extras);
        }
    }
}
