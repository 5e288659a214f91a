/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext (datatransport is not
 * served): the backend that events go to, their priority and the backend's extras, and its builder.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Holds a backend name, a priority kept as the Priority's ordinal, and extras; unlike
 * datatransport's AutoValue class, its builder never throws when the backend name or priority was
 * not set.
 */
public final class TransportContext
{
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras)
    {
        this.backendName = backendName;
        this.priority = priority;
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
        private int priority;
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
            this.priority = priority.ordinal();
            return this;
        }

        public TransportContext build()
        {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
