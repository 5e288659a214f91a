/*
 * Stand-in for datatransport's SQLiteEventStore, the event store that closing the runtime
 * component closes (its close() throws no IOException). Nothing here opens one.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.io.Closeable;

public abstract class SQLiteEventStore implements Closeable
{
    @Override
    public abstract void close();
}
