package app.runtime;

import android.content.Context;

import app.dispatch.TaskDispatcher;
import app.sending.Sender;
import app.store.Store;
import app.time.Clock;
import app.work.ExecutorHolder;

import java.util.concurrent.Executor;

public final class RuntimeHolder {
    /**
     * Set once by initialize(). It is volatile so the double-checked locking there publishes the
     * fully built group.
     */
    public static volatile ResourceGroup instance;
    public final Store primaryStore;
    public final Store secondaryStore;
    public final Clock clock;
    public final Sender sender;

    public RuntimeHolder(Store primaryStore, Store secondaryStore, Clock clock, Sender sender, ExecutorHolder executorHolder) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.clock = clock;
        this.sender = sender;
        ((Executor) executorHolder.executor).execute(new TaskDispatcher(25, executorHolder));
    }

    /**
     * Throws until initialize() has run; after that it returns whatever cacheHolder provides.
     */
    public static RuntimeHolder getInstance() {
        ResourceGroup provider = instance;
        if (provider == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (RuntimeHolder) provider.cacheHolder.get();
    }

    public static void initialize(Context context) {
        // Double-checked: after the first call this returns at once, and only one thread builds
        // the group.
        if (instance == null) {
            synchronized (RuntimeHolder.class) {
                if (instance == null) {
                    QueueLoadTask task = new QueueLoadTask();
                    // A null context throws here, before anything is stored.
                    context.getClass();
                    task.context = context;
                    instance = task.build();
                }
            }
        }
    }
}
