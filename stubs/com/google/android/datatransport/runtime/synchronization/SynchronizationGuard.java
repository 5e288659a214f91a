/*
 * Stand-in for datatransport's SynchronizationGuard: runs a critical section under the store's lock.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard
{
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T>
    {
        T execute();
    }
}
