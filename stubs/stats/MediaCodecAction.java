/*
 * Stand-in for the lambda of datatransport's SQLiteEventStore.loadActiveContexts that it runs in a
 * transaction (merged by R8 with others of its shape under the decompiled code's name; this is kind
 * 17): the transport contexts that have stored events.
 */
package stats;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecAction implements SQLiteEventStore.Function<SQLiteDatabase, List<TransportContext>>
{
    /**
     * Ignores kind; the merged class picks which lambda to run by it.
     */
    public MediaCodecAction(int kind)
    {
    }

    @Override
    public List<TransportContext> apply(SQLiteDatabase database)
    {
        Cursor cursor = database.rawQuery("SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        return SQLiteEventStore.tryWithCursor(cursor, rows -> {
            List<TransportContext> contexts = new ArrayList<>();
            while(rows.moveToNext())
            {
                contexts.add(new TransportContext(rows.getString(0), rows.getInt(1), rows.getBlob(2)));
            }
            return contexts;
        });
    }
}
