/*
 * Sends each submitted runnable either to a wrapped ExecutorService or to a Handler bound to the
 * main looper. The constructor fixes the mode. On the ExecutorService route, every runnable is
 * wrapped in a kind 0 TaskRunnable, which logs the runnable's exceptions.
 */
package app.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public final Object target;

    public DispatchExecutor() {
        this.mode = 1;
        this.target = new Handler(Looper.getMainLooper());
    }

    public DispatchExecutor(ExecutorService executorService) {
        this.mode = 0;
        this.target = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Only the ExecutorService constructor sets mode 0, and every other value takes the
        // Handler path, so the cast in each branch matches the stored target.
        switch (this.mode) {
            case 0:
                ((Executor) this.target).execute(new TaskRunnable(0, runnable));
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
