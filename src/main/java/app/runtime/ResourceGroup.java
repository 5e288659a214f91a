package app.runtime;

import java.io.Closeable;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ResourceGroup implements Closeable {
    public Provider primary;
    public InstanceFactory secondary;
    public Provider executorHolder;
    public Provider handlerPool;
    public Provider cacheHolder;

    /**
     * Closing releases only the resource behind handlerPool; the other providers stay open.
     */
    @Override
    public final void close() {
        ((SQLiteEventStore) this.handlerPool.get()).close();
    }
}
