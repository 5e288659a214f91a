/*
 * Stand-in for the lambda of datatransport's SQLiteEventStore.loadClientMetrics that reads the
 * dropped-event rows (merged by R8 with others of its shape under the decompiled code's name; this is
 * kind 7): it groups the rows (log source, reason, count) by log source, one LogSourceMetrics
 * each, into the ClientMetrics builder, and builds the ClientMetrics. The time window and global metrics stand-ins keep nothing, so they are new.
 */
package session;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CursorCallback implements SQLiteEventStore.Function<Cursor, ClientMetrics>
{
    private final Map<String, List<LogEventDropped>> droppedBySource;
    private final ValueHolder metricsBuilder;

    /**
     * The store and kind go unused: this always reads the dropped-event rows, and never asks the
     * store for a time window or global metrics.
     */
    public CursorCallback(SQLiteEventStore store, Map droppedBySource, ValueHolder metricsBuilder, int kind)
    {
        this.droppedBySource = droppedBySource;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public ClientMetrics apply(Cursor cursor)
    {
        while(cursor.moveToNext())
        {
            LogEventDropped dropped = new LogEventDropped(cursor.getLong(2), LogEventDropped.Reason.forNumber(cursor.getInt(1)));
            droppedBySource.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>()).add(dropped);
        }
        List logSourceMetrics = (List) metricsBuilder.second;
        droppedBySource.forEach((source, dropped) -> logSourceMetrics.add(new LogSourceMetrics(source, dropped)));
        metricsBuilder.first = new TimeWindow();
        metricsBuilder.third = new GlobalMetrics();
        return new ClientMetrics((TimeWindow) metricsBuilder.first, logSourceMetrics, (GlobalMetrics) metricsBuilder.third, (String) metricsBuilder.fourth);
    }
}
