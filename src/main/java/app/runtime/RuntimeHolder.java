package app.runtime;

import android.content.Context;

import app.dispatch.TaskDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.concurrent.Executor;

public final class RuntimeHolder {
    /**
     * Set once by initialize(). It is volatile so the double-checked locking there publishes the
     * fully built group.
     */
    public static volatile ResourceGroup instance;
    public final Clock primaryStore;
    public final Clock secondaryStore;
    public final Scheduler clock;
    public final Uploader sender;

    public RuntimeHolder(Clock primaryStore, Clock secondaryStore, Scheduler clock, Uploader sender, WorkInitializer executorHolder) {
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
