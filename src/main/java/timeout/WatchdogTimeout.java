package timeout;

import heap.TimeoutHeap;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

import okio.AsyncTimeout;

/**
 * Okio's AsyncTimeout as the watchdog copy in NoOpCallbacks schedules it. Okio keeps the watchdog's
 * state private (and the served Okio, an older one, keeps it in a list, not a heap), so it stands
 * here beside its caller: the heap of scheduled timeouts, the lock's condition, the idle period and
 * its sentinel, and each timeout's deadline, state and place in the heap.
 */
public class WatchdogTimeout extends AsyncTimeout {
    /**
     * Shared by every WatchdogTimeout: one heap, and the condition that AsyncTimeout's companion
     * gives.
     */
    public static final TimeoutHeap heap = new TimeoutHeap();
    public static final Condition condition = AsyncTimeout.Companion.getCondition();
    /** How long the watchdog waits with nothing scheduled before it ends. */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * 60 s in nanoseconds: 60_000_000_000.
     */
    public static final long idleNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
    /** The sentinel that stands for an idle watchdog; null while no watchdog thread runs. */
    public static WatchdogTimeout watchdog;

    public long deadlineNanos;
    /** 2 once it has timed out. */
    public int state;
    /** Its index in the heap, -1 while not scheduled. */
    public int heapIndex = -1;
}
