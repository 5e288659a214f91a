package heap;

import timeout.WatchdogTimeout;

/**
 * Okio's priority queue of scheduled timeouts, which the watchdog copy in NoOpCallbacks uses and
 * Okio keeps private: a binary heap by deadline with its root at index 1 (slot 0 unused); each
 * timeout keeps its index.
 */
public final class TimeoutHeap {
    public int size;
    /**
     * Nothing here grows the array, so every index passed in must stay below its length; a
     * capacity of 8 holds indexes 1 to 7.
     */
    public Object[] array = new WatchdogTimeout[8];

    /** Puts the timeout at this index, then moves it up past the parents that are due later. */
    public void insert(int index, WatchdogTimeout node) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) array;
        // Deadlines are compared by their difference so that ordering survives nanoTime
        // wraparound.
        while (index > 1 && heap[index >> 1].deadlineNanos - node.deadlineNanos > 0) {
            heap[index] = heap[index >> 1];
            heap[index].heapIndex = index;
            index >>= 1;
        }
        heap[index] = node;
        node.heapIndex = index;
    }

    /** Takes the timeout out; the last one fills its place, moved down past earlier children, then up. */
    public void remove(WatchdogTimeout node) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) array;
        int index = node.heapIndex;
        // With the root at slot 1, size is also the index of the last used slot.
        WatchdogTimeout last = heap[size];
        heap[size] = null;
        size--;
        node.heapIndex = -1;
        // When the last slot itself is removed, no reordering is needed.
        if (last == node) {
            return;
        }
        int child;
        while ((child = index << 1) <= size) {
            // Picks the child due first; the check child < size makes sure the right child exists.
            if (child < size && heap[child + 1].deadlineNanos - heap[child].deadlineNanos < 0) {
                child++;
            }
            if (last.deadlineNanos - heap[child].deadlineNanos <= 0) {
                break;
            }
            heap[index] = heap[child];
            heap[index].heapIndex = index;
            index = child;
        }
        // last can come from another branch and be due before its new parent, so insert may still
        // move it up.
        insert(index, last);
    }
}
