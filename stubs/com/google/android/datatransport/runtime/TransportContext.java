/*
 * Stand-in for datatransport's TransportContext: the backend that events go to, their priority and
 * the backend's extras.
 */
package com.google.android.datatransport.runtime;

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
}
