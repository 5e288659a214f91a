package app.runtime;

import java.io.Closeable;

public final class ResourceGroup implements Closeable {
    public app.inject.Provider primary;
    public app.core.Handler secondary;
    public app.inject.Provider executorHolder;
    public app.inject.Provider handlerPool;
    public app.inject.Provider cacheHolder;

    /**
     * Closing releases only the resource behind handlerPool; the other providers stay open.
     */
    @Override
    public final void close() {
        ((app.resource.ClosableResource) this.handlerPool.get()).close();
    }
}
