/*
 * Stand-in for datatransport's EventStore interface: the store of events to upload (SQLiteEventStore
 * here). The copies only cast to it.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore
{
}
