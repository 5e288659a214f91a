/*
 * Stand-in for datatransport's EventStoreConfig: here only the age at which stored events are cleaned
 * up. Nothing here makes one, so it is abstract.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class EventStoreConfig
{
    public abstract long getEventCleanUpAge();
}
