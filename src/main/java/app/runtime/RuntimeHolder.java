/*
 * Keeps the runtime for the whole process. initialize builds one ResourceGroup through
 * QueueLoadTask from a Context, and getInstance then fetches the RuntimeHolder from that group's
 * runtimeProvider, so initialize must run first. Building a RuntimeHolder stores two clocks, a
 * scheduler and an uploader. It also submits a kind 25 TaskDispatcher to the WorkInitializer's
 * executor.
 */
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
     * Volatile, so the double-checked locking in initialize publishes a fully built group to other
     * threads; it stays null until then.
     */
    public static volatile ResourceGroup instance;
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;

    public RuntimeHolder(Clock eventClock, Clock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        ((Executor) workInitializer.executor).execute(new TaskDispatcher(25, workInitializer));
    }

    /**
     * Throws until initialize() has run; after that it returns whatever runtimeProvider provides.
     */
    public static RuntimeHolder getInstance() {
        // Read once into a local so that the null check and the provider call use the same group.
        ResourceGroup group = instance;
        if (group == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (RuntimeHolder) group.runtimeProvider.get();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (RuntimeHolder.class) {
                // Checked again under the class lock, so two threads that both pass the first
                // check build only one group.
                if (instance == null) {
                    QueueLoadTask task = new QueueLoadTask();
                    // Acts as a null check: a null context throws NullPointerException before
                    // anything is built, leaving instance null.
                    context.getClass();
                    task.context = context;
                    instance = task.build();
                }
            }
        }
    }
}
