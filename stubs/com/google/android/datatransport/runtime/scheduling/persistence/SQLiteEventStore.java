/*
 * Stand-in for datatransport's SQLiteEventStore, the event store that closing the runtime component
 * closes (its close() throws no IOException), as the copies of its queries (app.dispatch.MultiTask
 * kinds 20 to 22 and its default) use it: its database, clock and config (private in datatransport),
 * its count of dropped events, a function run in a transaction, and a cursor read then closed.
 * Nothing here opens one, so it is abstract.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.io.Closeable;

public abstract class SQLiteEventStore implements Closeable, EventStore, ClientHealthMetricsStore
{
    public Clock wallClock;
    public EventStoreConfig config;

    @Override
    public abstract void close();

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);

    public abstract <T> T inTransaction(Function<SQLiteDatabase, T> function);

    /** The function's result on the cursor, which is closed afterwards. */
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function)
    {
        try
        {
            return function.apply(cursor);
        }
        finally
        {
            cursor.close();
        }
    }

    /** A function of the store's database or of a cursor. */
    public interface Function<T, U>
    {
        U apply(T input);
    }
}
