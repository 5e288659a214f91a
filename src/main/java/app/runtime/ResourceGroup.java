/*
 * Bundles the providers of one runtime setup in public, mutable fields that its builder fills.
 * RuntimeHolder keeps one group as its static instance and gets the runtime object from
 * runtimeProvider.
 */
package app.runtime;

import java.io.Closeable;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ResourceGroup implements Closeable {
    public Provider primary;
    public InstanceFactory contextProvider;
    public Provider executorHolder;
    /**
     * Must yield an SQLiteEventStore, because close() casts its result to that type.
     */
    public Provider eventStoreProvider;
    public Provider runtimeProvider;

    /**
     * Closing releases only the event store; the other providers stay open.
     */
    @Override
    public final void close() {
        ((SQLiteEventStore) this.eventStoreProvider.get()).close();
    }
}
